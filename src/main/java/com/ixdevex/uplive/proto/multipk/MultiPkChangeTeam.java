package com.ixdevex.uplive.proto.multipk;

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

public final class MultiPkChangeTeam {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001fmultipk/MultiPkChangeTeam.proto\u0012\u0012MultiPk.ChangeTeam\"Y\n\bResponse\u0012&\n\u0004team\u0018\u0001 \u0003(\u000b2\u0018.MultiPk.ChangeTeam.Team\u0012\u000f\n\u0007multiId\u0018\u0002 \u0001(\t\u0012\u0014\n\fmultiVersion\u0018\u0003 \u0001(\u0003\"6\n\u0004Team\u0012.\n\bteamUser\u0018\u0001 \u0003(\u000b2\u001c.MultiPk.ChangeTeam.TeamUser\"K\n\bTeamUser\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u0010\n\bjoinTime\u0018\u0004 \u0001(\u0003B7\n!com.asiainno.uplive.proto.multipk\u00a2\u0002\u0011MultiPkChangeTeamb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_MultiPk_ChangeTeam_Response_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiPk_ChangeTeam_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MultiPk_ChangeTeam_Team_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiPk_ChangeTeam_Team_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MultiPk_ChangeTeam_TeamUser_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiPk_ChangeTeam_TeamUser_fieldAccessorTable;

    static {
        internal_static_MultiPk_ChangeTeam_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MultiPk_ChangeTeam_Response_descriptor,
                new String[]{"Team", "MultiId", "MultiVersion"});
        internal_static_MultiPk_ChangeTeam_Team_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_MultiPk_ChangeTeam_Team_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MultiPk_ChangeTeam_Team_descriptor,
                new String[]{"TeamUser"});
        internal_static_MultiPk_ChangeTeam_TeamUser_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_MultiPk_ChangeTeam_TeamUser_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MultiPk_ChangeTeam_TeamUser_descriptor,
                new String[]{"Uid", "Username", "Avatar", "JoinTime"});
    }

    private MultiPkChangeTeam() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        public static final int TEAM_FIELD_NUMBER = 1;
        public static final int MULTIID_FIELD_NUMBER = 2;
        public static final int MULTIVERSION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = (byte) -1;
        private List<Team> team_;
        private volatile Object multiId_;
        private long multiVersion_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.team_ = Collections.emptyList();
            this.multiId_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            int mutableBitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutableBitField0_ & 1) == 0) {
                                this.team_ = new ArrayList<Team>();
                                mutableBitField0_ |= 1;
                            }

                            this.team_.add(input.readMessage(Team.parser(), extensionRegistry));
                            break;
                        case 18:
                            this.multiId_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.multiVersion_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0_ & 1) != 0) {
                    this.team_ = Collections.unmodifiableList(this.team_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Response_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<Team> getTeamList() {
            return this.team_;
        }

        public List<? extends TeamOrBuilder> getTeamOrBuilderList() {
            return this.team_;
        }

        public int getTeamCount() {
            return this.team_.size();
        }

        public Team getTeam(int index) {
            return this.team_.get(index);
        }

        public TeamOrBuilder getTeamOrBuilder(int index) {
            return this.team_.get(index);
        }

        public String getMultiId() {
            Object ref = this.multiId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.multiId_ = s;
                return s;
            }
        }

        public ByteString getMultiIdBytes() {
            Object ref = this.multiId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.multiId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getMultiVersion() {
            return this.multiVersion_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.team_.size(); ++i) {
                output.writeMessage(1, this.team_.get(i));
            }

            if (!this.getMultiIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.multiId_);
            }

            if (this.multiVersion_ != 0L) {
                output.writeInt64(3, this.multiVersion_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int i;
                for (i = 0; i < this.team_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.team_.get(i));
                }

                if (!this.getMultiIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.multiId_);
                }

                if (this.multiVersion_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.multiVersion_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                boolean result = this.getTeamList().equals(other.getTeamList());
                result = result && this.getMultiId().equals(other.getMultiId());
                result = result && this.getMultiVersion() == other.getMultiVersion();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h != 0) {
                return h;
            } else {
                h = 41;
                h = 19 * h + getDescriptor().hashCode();
                if (this.getTeamCount() > 0) {
                    h = 37 * h + 1;
                    h = 53 * h + this.getTeamList().hashCode();
                }

                h = 37 * h + 2;
                h = 53 * h + this.getMultiId().hashCode();
                h = 37 * h + 3;
                h = 53 * h + Internal.hashLong(this.getMultiVersion());
                h = 29 * h + this.unknownFields.hashCode();
                this.memoizedHashCode = h;
                return h;
            }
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(UnusedPrivateParameter parameter) {
            return new Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private List<Team> team_;
            private RepeatedFieldBuilderV3<Team, Team.Builder, TeamOrBuilder> teamBuilder_;
            private Object multiId_;
            private long multiVersion_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Response_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.team_ = Collections.emptyList();
                this.multiId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.team_ = Collections.emptyList();
                this.multiId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getTeamFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.teamBuilder_ == null) {
                    this.team_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.teamBuilder_.clear();
                }

                this.multiId_ = "";
                this.multiVersion_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return MultiPkChangeTeam.Response.getDefaultInstance();
            }

            public Response build() {
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.teamBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.team_ = Collections.unmodifiableList(this.team_);
                        this.bitField0_ &= -2;
                    }

                    result.team_ = this.team_;
                } else {
                    result.team_ = this.teamBuilder_.build();
                }

                result.multiId_ = this.multiId_;
                result.multiVersion_ = this.multiVersion_;
                this.onBuilt();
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

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == MultiPkChangeTeam.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.teamBuilder_ == null) {
                        if (!other.team_.isEmpty()) {
                            if (this.team_.isEmpty()) {
                                this.team_ = other.team_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureTeamIsMutable();
                                this.team_.addAll(other.team_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.team_.isEmpty()) {
                        if (this.teamBuilder_.isEmpty()) {
                            this.teamBuilder_.dispose();
                            this.teamBuilder_ = null;
                            this.team_ = other.team_;
                            this.bitField0_ &= -2;
                            this.teamBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getTeamFieldBuilder() : null;
                        } else {
                            this.teamBuilder_.addAllMessages(other.team_);
                        }
                    }

                    if (!other.getMultiId().isEmpty()) {
                        this.multiId_ = other.multiId_;
                        this.onChanged();
                    }

                    if (other.getMultiVersion() != 0L) {
                        this.setMultiVersion(other.getMultiVersion());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = MultiPkChangeTeam.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureTeamIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.team_ = new ArrayList<Team>(this.team_);
                    this.bitField0_ |= 1;
                }

            }

            public List<Team> getTeamList() {
                return this.teamBuilder_ == null ? Collections.unmodifiableList(this.team_) : this.teamBuilder_.getMessageList();
            }

            public int getTeamCount() {
                return this.teamBuilder_ == null ? this.team_.size() : this.teamBuilder_.getCount();
            }

            public Team getTeam(int index) {
                return this.teamBuilder_ == null ? this.team_.get(index) : this.teamBuilder_.getMessage(index);
            }

            public Builder setTeam(int index, Team value) {
                if (this.teamBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamIsMutable();
                    this.team_.set(index, value);
                    this.onChanged();
                } else {
                    this.teamBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setTeam(int index, Team.Builder builderForValue) {
                if (this.teamBuilder_ == null) {
                    this.ensureTeamIsMutable();
                    this.team_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addTeam(Team value) {
                if (this.teamBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamIsMutable();
                    this.team_.add(value);
                    this.onChanged();
                } else {
                    this.teamBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addTeam(int index, Team value) {
                if (this.teamBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamIsMutable();
                    this.team_.add(index, value);
                    this.onChanged();
                } else {
                    this.teamBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addTeam(Team.Builder builderForValue) {
                if (this.teamBuilder_ == null) {
                    this.ensureTeamIsMutable();
                    this.team_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addTeam(int index, Team.Builder builderForValue) {
                if (this.teamBuilder_ == null) {
                    this.ensureTeamIsMutable();
                    this.team_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllTeam(Iterable<? extends Team> values) {
                if (this.teamBuilder_ == null) {
                    this.ensureTeamIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.team_);
                    this.onChanged();
                } else {
                    this.teamBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearTeam() {
                if (this.teamBuilder_ == null) {
                    this.team_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.teamBuilder_.clear();
                }

                return this;
            }

            public Builder removeTeam(int index) {
                if (this.teamBuilder_ == null) {
                    this.ensureTeamIsMutable();
                    this.team_.remove(index);
                    this.onChanged();
                } else {
                    this.teamBuilder_.remove(index);
                }

                return this;
            }

            public Team.Builder getTeamBuilder(int index) {
                return this.getTeamFieldBuilder().getBuilder(index);
            }

            public TeamOrBuilder getTeamOrBuilder(int index) {
                return this.teamBuilder_ == null ? this.team_.get(index) : this.teamBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends TeamOrBuilder> getTeamOrBuilderList() {
                return this.teamBuilder_ != null ? this.teamBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.team_);
            }

            public Team.Builder addTeamBuilder() {
                return this.getTeamFieldBuilder().addBuilder(MultiPkChangeTeam.Team.getDefaultInstance());
            }

            public Team.Builder addTeamBuilder(int index) {
                return this.getTeamFieldBuilder().addBuilder(index, MultiPkChangeTeam.Team.getDefaultInstance());
            }

            public List<Team.Builder> getTeamBuilderList() {
                return this.getTeamFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Team, Team.Builder, TeamOrBuilder> getTeamFieldBuilder() {
                if (this.teamBuilder_ == null) {
                    this.teamBuilder_ = new RepeatedFieldBuilderV3<>(this.team_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.team_ = null;
                }

                return this.teamBuilder_;
            }

            public String getMultiId() {
                Object ref = this.multiId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.multiId_ = s;
                    return s;
                }
            }

            public ByteString getMultiIdBytes() {
                Object ref = this.multiId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.multiId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMultiId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.multiId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearMultiId() {
                this.multiId_ = MultiPkChangeTeam.Response.getDefaultInstance().getMultiId();
                this.onChanged();
                return this;
            }

            public Builder setMultiIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.multiId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getMultiVersion() {
                return this.multiVersion_;
            }

            public Builder setMultiVersion(long value) {
                this.multiVersion_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMultiVersion() {
                this.multiVersion_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<Team> getTeamList();

        Team getTeam(int index);

        int getTeamCount();

        List<? extends TeamOrBuilder> getTeamOrBuilderList();

        TeamOrBuilder getTeamOrBuilder(int index);

        String getMultiId();

        ByteString getMultiIdBytes();

        long getMultiVersion();
    }

    public static final class Team extends GeneratedMessageV3 implements TeamOrBuilder {
        private static final Team DEFAULT_INSTANCE = new Team();
        private static final Parser<Team> PARSER = new AbstractParser<Team>() {
            public Team parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Team(input, extensionRegistry);
            }
        };
        public static final int TEAMUSER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = (byte) -1;
        private List<TeamUser> teamUser_;

        private Team(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Team() {
            this.teamUser_ = Collections.emptyList();
        }

        private Team(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            int mutableBitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutableBitField0_ & 1) == 0) {
                                this.teamUser_ = new ArrayList<TeamUser>();
                                mutableBitField0_ |= 1;
                            }

                            this.teamUser_.add(input.readMessage(TeamUser.parser(), extensionRegistry));
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0_ & 1) != 0) {
                    this.teamUser_ = Collections.unmodifiableList(this.teamUser_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Team_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Team_fieldAccessorTable.ensureFieldAccessorsInitialized(Team.class, Builder.class);
        }

        public List<TeamUser> getTeamUserList() {
            return this.teamUser_;
        }

        public List<? extends TeamUserOrBuilder> getTeamUserOrBuilderList() {
            return this.teamUser_;
        }

        public int getTeamUserCount() {
            return this.teamUser_.size();
        }

        public TeamUser getTeamUser(int index) {
            return this.teamUser_.get(index);
        }

        public TeamUserOrBuilder getTeamUserOrBuilder(int index) {
            return this.teamUser_.get(index);
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.teamUser_.size(); ++i) {
                output.writeMessage(1, this.teamUser_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.teamUser_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.teamUser_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Team)) {
                return super.equals(obj);
            } else {
                Team other = (Team) obj;
                boolean result = this.getTeamUserList().equals(other.getTeamUserList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h != 0) {
                return h;
            } else {
                h = 41;
                h = 19 * h + getDescriptor().hashCode();
                if (this.getTeamUserCount() > 0) {
                    h = 37 * h + 1;
                    h = 53 * h + this.getTeamUserList().hashCode();
                }

                h = 29 * h + this.unknownFields.hashCode();
                this.memoizedHashCode = h;
                return h;
            }
        }

        public static Team parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Team parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Team parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Team parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Team parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Team parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Team parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Team parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Team parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Team parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Team parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Team parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Team prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Team getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Team> parser() {
            return PARSER;
        }

        public Parser<Team> getParserForType() {
            return PARSER;
        }

        public Team getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(UnusedPrivateParameter parameter) {
            return new Team();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TeamOrBuilder {
            private int bitField0_;
            private List<TeamUser> teamUser_;
            private RepeatedFieldBuilderV3<TeamUser, TeamUser.Builder, TeamUserOrBuilder> teamUserBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Team_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Team_fieldAccessorTable.ensureFieldAccessorsInitialized(Team.class, Builder.class);
            }

            private Builder() {
                this.teamUser_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.teamUser_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getTeamUserFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.teamUserBuilder_ == null) {
                    this.teamUser_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.teamUserBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_Team_descriptor;
            }

            public Team getDefaultInstanceForType() {
                return MultiPkChangeTeam.Team.getDefaultInstance();
            }

            public Team build() {
                Team result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Team buildPartial() {
                Team result = new Team(this);
                int from_bitField0_ = this.bitField0_;
                if (this.teamUserBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.teamUser_ = Collections.unmodifiableList(this.teamUser_);
                        this.bitField0_ &= -2;
                    }

                    result.teamUser_ = this.teamUser_;
                } else {
                    result.teamUser_ = this.teamUserBuilder_.build();
                }

                this.onBuilt();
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

            public Builder mergeFrom(Message other) {
                if (other instanceof Team) {
                    return this.mergeFrom((Team) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Team other) {
                if (other == MultiPkChangeTeam.Team.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.teamUserBuilder_ == null) {
                        if (!other.teamUser_.isEmpty()) {
                            if (this.teamUser_.isEmpty()) {
                                this.teamUser_ = other.teamUser_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureTeamUserIsMutable();
                                this.teamUser_.addAll(other.teamUser_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.teamUser_.isEmpty()) {
                        if (this.teamUserBuilder_.isEmpty()) {
                            this.teamUserBuilder_.dispose();
                            this.teamUserBuilder_ = null;
                            this.teamUser_ = other.teamUser_;
                            this.bitField0_ &= -2;
                            this.teamUserBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getTeamUserFieldBuilder() : null;
                        } else {
                            this.teamUserBuilder_.addAllMessages(other.teamUser_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Team parsedMessage = null;

                try {
                    parsedMessage = MultiPkChangeTeam.Team.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Team) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureTeamUserIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.teamUser_ = new ArrayList<TeamUser>(this.teamUser_);
                    this.bitField0_ |= 1;
                }

            }

            public List<TeamUser> getTeamUserList() {
                return this.teamUserBuilder_ == null ? Collections.unmodifiableList(this.teamUser_) : this.teamUserBuilder_.getMessageList();
            }

            public int getTeamUserCount() {
                return this.teamUserBuilder_ == null ? this.teamUser_.size() : this.teamUserBuilder_.getCount();
            }

            public TeamUser getTeamUser(int index) {
                return this.teamUserBuilder_ == null ? this.teamUser_.get(index) : this.teamUserBuilder_.getMessage(index);
            }

            public Builder setTeamUser(int index, TeamUser value) {
                if (this.teamUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamUserIsMutable();
                    this.teamUser_.set(index, value);
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setTeamUser(int index, TeamUser.Builder builderForValue) {
                if (this.teamUserBuilder_ == null) {
                    this.ensureTeamUserIsMutable();
                    this.teamUser_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addTeamUser(TeamUser value) {
                if (this.teamUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamUserIsMutable();
                    this.teamUser_.add(value);
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addTeamUser(int index, TeamUser value) {
                if (this.teamUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTeamUserIsMutable();
                    this.teamUser_.add(index, value);
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addTeamUser(TeamUser.Builder builderForValue) {
                if (this.teamUserBuilder_ == null) {
                    this.ensureTeamUserIsMutable();
                    this.teamUser_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addTeamUser(int index, TeamUser.Builder builderForValue) {
                if (this.teamUserBuilder_ == null) {
                    this.ensureTeamUserIsMutable();
                    this.teamUser_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllTeamUser(Iterable<? extends TeamUser> values) {
                if (this.teamUserBuilder_ == null) {
                    this.ensureTeamUserIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.teamUser_);
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearTeamUser() {
                if (this.teamUserBuilder_ == null) {
                    this.teamUser_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.clear();
                }

                return this;
            }

            public Builder removeTeamUser(int index) {
                if (this.teamUserBuilder_ == null) {
                    this.ensureTeamUserIsMutable();
                    this.teamUser_.remove(index);
                    this.onChanged();
                } else {
                    this.teamUserBuilder_.remove(index);
                }

                return this;
            }

            public TeamUser.Builder getTeamUserBuilder(int index) {
                return this.getTeamUserFieldBuilder().getBuilder(index);
            }

            public TeamUserOrBuilder getTeamUserOrBuilder(int index) {
                return this.teamUserBuilder_ == null ? this.teamUser_.get(index) : this.teamUserBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends TeamUserOrBuilder> getTeamUserOrBuilderList() {
                return this.teamUserBuilder_ != null ? this.teamUserBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.teamUser_);
            }

            public TeamUser.Builder addTeamUserBuilder() {
                return this.getTeamUserFieldBuilder().addBuilder(MultiPkChangeTeam.TeamUser.getDefaultInstance());
            }

            public TeamUser.Builder addTeamUserBuilder(int index) {
                return this.getTeamUserFieldBuilder().addBuilder(index, MultiPkChangeTeam.TeamUser.getDefaultInstance());
            }

            public List<TeamUser.Builder> getTeamUserBuilderList() {
                return this.getTeamUserFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<TeamUser, TeamUser.Builder, TeamUserOrBuilder> getTeamUserFieldBuilder() {
                if (this.teamUserBuilder_ == null) {
                    this.teamUserBuilder_ = new RepeatedFieldBuilderV3<>(this.teamUser_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.teamUser_ = null;
                }

                return this.teamUserBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface TeamOrBuilder extends MessageOrBuilder {
        List<TeamUser> getTeamUserList();

        TeamUser getTeamUser(int index);

        int getTeamUserCount();

        List<? extends TeamUserOrBuilder> getTeamUserOrBuilderList();

        TeamUserOrBuilder getTeamUserOrBuilder(int index);
    }

    /**
     * Protobuf type {@code MultiPk.ChangeTeam.TeamUser}
     */
    public static final class TeamUser extends GeneratedMessageV3 implements TeamUserOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int JOINTIME_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final TeamUser DEFAULT_INSTANCE = new TeamUser();
        private static final Parser<TeamUser> PARSER = new AbstractParser<TeamUser>() {
            public TeamUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TeamUser(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = (byte) -1;
        private long uid_;
        private volatile Object username_;
        private volatile Object avatar_;
        private long joinTime_;

        private TeamUser(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TeamUser() {
            this.username_ = "";
            this.avatar_ = "";
        }

        private TeamUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.uid_ = input.readInt64();
                            break;
                        case 18:
                            this.username_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.avatar_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.joinTime_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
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

        public static Descriptors.Descriptor getDescriptor() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_TeamUser_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_TeamUser_fieldAccessorTable.ensureFieldAccessorsInitialized(TeamUser.class, Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.username_ = s;
                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.avatar_ = s;
                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getJoinTime() {
            return this.joinTime_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
            }

            if (!this.getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }

            if (!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar_);
            }

            if (this.joinTime_ != 0L) {
                output.writeInt64(4, this.joinTime_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uid_);
                }

                if (!this.getUsernameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.username_);
                }

                if (!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
                }

                if (this.joinTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.joinTime_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TeamUser)) {
                return super.equals(obj);
            } else {
                TeamUser other = (TeamUser) obj;
                boolean result = this.getUid() == other.getUid();
                result = result && this.getUsername().equals(other.getUsername());
                result = result && this.getAvatar().equals(other.getAvatar());
                result = result && this.getJoinTime() == other.getJoinTime();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h != 0) {
                return h;
            } else {
                h = 41;
                h = 19 * h + getDescriptor().hashCode();
                h = 37 * h + 1;
                h = 53 * h + Internal.hashLong(this.getUid());
                h = 37 * h + 2;
                h = 53 * h + this.getUsername().hashCode();
                h = 37 * h + 3;
                h = 53 * h + this.getAvatar().hashCode();
                h = 37 * h + 4;
                h = 53 * h + Internal.hashLong(this.getJoinTime());
                h = 29 * h + this.unknownFields.hashCode();
                this.memoizedHashCode = h;
                return h;
            }
        }

        public static TeamUser parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamUser parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamUser parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TeamUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamUser parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TeamUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamUser parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TeamUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TeamUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static TeamUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TeamUser> parser() {
            return PARSER;
        }

        public Parser<TeamUser> getParserForType() {
            return PARSER;
        }

        public TeamUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(UnusedPrivateParameter parameter) {
            return new TeamUser();
        }

        /**
         * Protobuf type {@code MultiPk.ChangeTeam.TeamUser}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TeamUserOrBuilder {
            private long uid_;
            private Object username_;
            private Object avatar_;
            private long joinTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_TeamUser_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_TeamUser_fieldAccessorTable.ensureFieldAccessorsInitialized(TeamUser.class, Builder.class);
            }

            private Builder() {
                this.username_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.username_ = "";
                this.avatar_ = "";
                this.joinTime_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MultiPkChangeTeam.internal_static_MultiPk_ChangeTeam_TeamUser_descriptor;
            }

            public TeamUser getDefaultInstanceForType() {
                return MultiPkChangeTeam.TeamUser.getDefaultInstance();
            }

            public TeamUser build() {
                TeamUser result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public TeamUser buildPartial() {
                TeamUser result = new TeamUser(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                result.joinTime_ = this.joinTime_;
                this.onBuilt();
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

            public Builder mergeFrom(Message other) {
                if (other instanceof TeamUser) {
                    return this.mergeFrom((TeamUser) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TeamUser other) {
                if (other == MultiPkChangeTeam.TeamUser.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (!other.getUsername().isEmpty()) {
                        this.username_ = other.username_;
                        this.onChanged();
                    }

                    if (!other.getAvatar().isEmpty()) {
                        this.avatar_ = other.avatar_;
                        this.onChanged();
                    }

                    if (other.getJoinTime() != 0L) {
                        this.setJoinTime(other.getJoinTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TeamUser parsedMessage = null;

                try {
                    parsedMessage = MultiPkChangeTeam.TeamUser.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TeamUser) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getUsername() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUsername() {
                this.username_ = MultiPkChangeTeam.TeamUser.getDefaultInstance().getUsername();
                this.onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAvatar() {
                this.avatar_ = MultiPkChangeTeam.TeamUser.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getJoinTime() {
                return this.joinTime_;
            }

            public Builder setJoinTime(long value) {
                this.joinTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearJoinTime() {
                this.joinTime_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface TeamUserOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        long getJoinTime();
    }
}
