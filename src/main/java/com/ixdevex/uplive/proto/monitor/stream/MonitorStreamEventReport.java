package com.ixdevex.uplive.proto.monitor.stream;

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

public final class MonitorStreamEventReport {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n-monitor_stream/MonitorStreamEventReport.proto\u0012\u0019Monitor.StreamEventReport\"z\n\u0007Request\u0012:\n\u000breportDatas\u0018\u0001 \u0003(\u000b2%.Monitor.StreamEventReport.ReportData\u0012\u0012\n\nreportTime\u0018\u0002 \u0001(\u0003\u0012\u000b\n\u0003uid\u0018\u0003 \u0001(\u0003\u0012\u0012\n\nisSdkLogin\u0018\u0004 \u0001(\b\"\n\n\bResponse\"-\n\nReportData\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tbyteDatas\u0018\u0002 \u0001(\fBE\n(com.asiainno.uplive.proto.monitor.stream\u00a2\u0002\u0018MonitorStreamEventReportb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventReport_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventReport_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventReport_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventReport_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventReport_ReportData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventReport_ReportData_fieldAccessorTable;

    static {
        internal_static_Monitor_StreamEventReport_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Monitor_StreamEventReport_Request_descriptor, new String[]{
                "ReportDatas",
                "ReportTime",
                "Uid",
                "IsSdkLogin"
        });
        internal_static_Monitor_StreamEventReport_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Monitor_StreamEventReport_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Monitor_StreamEventReport_Response_descriptor, new String[0]);
        internal_static_Monitor_StreamEventReport_ReportData_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Monitor_StreamEventReport_ReportData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Monitor_StreamEventReport_ReportData_descriptor, new String[]{
                "Type",
                "ByteDatas"
        });
    }

    private MonitorStreamEventReport() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Monitor.StreamEventReport.Request}
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int ISSDKLOGIN_FIELD_NUMBER = 4;
        public static final int REPORTDATAS_FIELD_NUMBER = 1;
        public static final int REPORTTIME_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        private static final Request DEFAULT_INSTANCE;
        private static final Parser<Request> PARSER;
        private static final long serialVersionUID = 0;

        static {
            DEFAULT_INSTANCE = new Request();
            PARSER = new AbstractParser<Request>() {
                public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Request(input, extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized;
        private boolean isSdkLogin_;
        private List<ReportData> reportDatas_;
        private long reportTime_;
        private long uid_;

        private Request() {
            memoizedIsInitialized = -1;
            reportDatas_ = Collections.emptyList();
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Request_descriptor;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (!this.getReportDatasList().equals(other.getReportDatasList())) {
                    return false;
                } else if (this.getReportTime() != other.getReportTime()) {
                    return false;
                } else if (this.getUid() != other.getUid()) {
                    return false;
                } else if (this.getIsSdkLogin() != other.getIsSdkLogin()) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getIsSdkLogin() {
            return this.isSdkLogin_;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public ReportData getReportDatas(int index) {
            return this.reportDatas_.get(index);
        }

        public int getReportDatasCount() {
            return this.reportDatas_.size();
        }

        public List<ReportData> getReportDatasList() {
            return this.reportDatas_;
        }

        public ReportDataOrBuilder getReportDatasOrBuilder(int index) {
            return this.reportDatas_.get(index);
        }

        public List<? extends ReportDataOrBuilder> getReportDatasOrBuilderList() {
            return this.reportDatas_;
        }

        public long getReportTime() {
            return this.reportTime_;
        }

        public int getSerializedSize() {
            int size;
            size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                int updatedMemoizedSize = 0;

                int i;
                for (i = 0; i < this.reportDatas_.size(); ++i) {
                    updatedMemoizedSize += CodedOutputStream.computeMessageSize(1, this.reportDatas_.get(i));
                }

                if (this.reportTime_ != 0L) {
                    updatedMemoizedSize += CodedOutputStream.computeInt64Size(2, this.reportTime_);
                }

                if (this.uid_ != 0L) {
                    updatedMemoizedSize += CodedOutputStream.computeInt64Size(3, this.uid_);
                }

                i = updatedMemoizedSize;
                if (this.isSdkLogin_) {
                    i = updatedMemoizedSize + CodedOutputStream.computeBoolSize(4, this.isSdkLogin_);
                }

                size = i + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public long getUid() {
            return this.uid_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash;
            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.getReportDatasCount() > 0) {
                    hash = 53 * (37 * hash + 1) + this.getReportDatasList().hashCode();
                }

                hash = 53 * (37 * hash + 2) + Internal.hashLong(this.getReportTime());
                hash = 53 * (37 * hash + 3) + Internal.hashLong(this.getUid());
                hash = 53 * (37 * hash + 4) + Internal.hashBoolean(this.getIsSdkLogin());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized;
            isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i;
            for (i = 0; i < this.reportDatas_.size(); ++i) {
                output.writeMessage(1, this.reportDatas_.get(i));
            }

            if (this.reportTime_ != 0L) {
                output.writeInt64(2, this.reportTime_);
            }

            if (this.uid_ != 0L) {
                output.writeInt64(3, this.uid_);
            }

            if (this.isSdkLogin_) {
                output.writeBool(4, this.isSdkLogin_);
            }

            this.unknownFields.writeTo(output);
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.reportDatas_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.reportDatas_.add(input.readMessage(ReportData.parser(), extensionRegistry));
                            break;
                        case 16:
                            this.reportTime_ = input.readInt64();
                            break;
                        case 24:
                            this.uid_ = input.readInt64();
                            break;
                        case 32:
                            this.isSdkLogin_ = input.readBool();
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
                if ((mutable_bitField0_ & 1) != 0) {
                    this.reportDatas_ = Collections.unmodifiableList(this.reportDatas_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Protobuf type {@code Monitor.StreamEventReport.Request}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private int bitField0_;
            private boolean isSdkLogin_;
            private RepeatedFieldBuilderV3<ReportData, ReportData.Builder, ReportDataOrBuilder> reportDatasBuilder_;
            private List<ReportData> reportDatas_;
            private long reportTime_;
            private long uid_;

            private Builder() {
                this.reportDatas_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.reportDatas_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void ensureReportDatasIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.reportDatas_ = new ArrayList<>(this.reportDatas_);
                    this.bitField0_ |= 1;
                }

            }

            private RepeatedFieldBuilderV3<ReportData, ReportData.Builder, ReportDataOrBuilder> getReportDatasFieldBuilder() {
                if (this.reportDatasBuilder_ == null) {
                    this.reportDatasBuilder_ = new RepeatedFieldBuilderV3<>(this.reportDatas_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.reportDatas_ = null;
                }

                return this.reportDatasBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                    this.getReportDatasFieldBuilder();
                }

            }

            public Builder addAllReportDatas(Iterable<? extends ReportData> values) {
                if (this.reportDatasBuilder_ == null) {
                    this.ensureReportDatasIsMutable();
                    addAll(values, this.reportDatas_);
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder addReportDatas(ReportData value) {
                if (this.reportDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.add(value);
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addReportDatas(ReportData.Builder builderForValue) {
                if (this.reportDatasBuilder_ == null) {
                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public ReportData.Builder addReportDatasBuilder() {
                return this.getReportDatasFieldBuilder().addBuilder(ReportData.getDefaultInstance());
            }

            public Builder addReportDatas(int index, ReportData value) {
                if (this.reportDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.add(index, value);
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addReportDatas(int index, ReportData.Builder builderForValue) {
                if (this.reportDatasBuilder_ == null) {
                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public ReportData.Builder addReportDatasBuilder(int index) {
                return this.getReportDatasFieldBuilder().addBuilder(index, ReportData.getDefaultInstance());
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Request build() {
                Request result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public Request buildPartial() {
                Request result = new Request(this);
                if (this.reportDatasBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.reportDatas_ = Collections.unmodifiableList(this.reportDatas_);
                        this.bitField0_ &= -2;
                    }

                    result.reportDatas_ = this.reportDatas_;
                } else {
                    result.reportDatas_ = this.reportDatasBuilder_.build();
                }

                result.reportTime_ = this.reportTime_;
                result.uid_ = this.uid_;
                result.isSdkLogin_ = this.isSdkLogin_;
                this.onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                if (this.reportDatasBuilder_ == null) {
                    this.reportDatas_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.reportDatasBuilder_.clear();
                }

                this.reportTime_ = 0L;
                this.uid_ = 0L;
                this.isSdkLogin_ = false;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearIsSdkLogin() {
                this.isSdkLogin_ = false;
                this.onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearReportDatas() {
                if (this.reportDatasBuilder_ == null) {
                    this.reportDatas_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.clear();
                }

                return this;
            }

            public Builder clearReportTime() {
                this.reportTime_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Request_descriptor;
            }

            public boolean getIsSdkLogin() {
                return this.isSdkLogin_;
            }

            public ReportData getReportDatas(int index) {
                return this.reportDatasBuilder_ == null ? this.reportDatas_.get(index) : this.reportDatasBuilder_.getMessage(index);
            }

            public ReportData.Builder getReportDatasBuilder(int index) {
                return this.getReportDatasFieldBuilder().getBuilder(index);
            }

            public List<ReportData.Builder> getReportDatasBuilderList() {
                return this.getReportDatasFieldBuilder().getBuilderList();
            }

            public int getReportDatasCount() {
                return this.reportDatasBuilder_ == null ? this.reportDatas_.size() : this.reportDatasBuilder_.getCount();
            }

            public List<ReportData> getReportDatasList() {
                return this.reportDatasBuilder_ == null ? Collections.unmodifiableList(this.reportDatas_) : this.reportDatasBuilder_.getMessageList();
            }

            public ReportDataOrBuilder getReportDatasOrBuilder(int index) {
                return this.reportDatasBuilder_ == null ? this.reportDatas_.get(index) : this.reportDatasBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ReportDataOrBuilder> getReportDatasOrBuilderList() {
                return this.reportDatasBuilder_ != null ? this.reportDatasBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.reportDatas_);
            }

            public long getReportTime() {
                return this.reportTime_;
            }

            public long getUid() {
                return this.uid_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.reportDatasBuilder_ == null) {
                        if (!other.reportDatas_.isEmpty()) {
                            if (this.reportDatas_.isEmpty()) {
                                this.reportDatas_ = other.reportDatas_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureReportDatasIsMutable();
                                this.reportDatas_.addAll(other.reportDatas_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.reportDatas_.isEmpty()) {
                        RepeatedFieldBuilderV3<ReportData, ReportData.Builder, ReportDataOrBuilder> reportDatasBuilder_;
                        if (this.reportDatasBuilder_.isEmpty()) {
                            this.reportDatasBuilder_.dispose();
                            this.reportDatasBuilder_ = null;
                            this.reportDatas_ = other.reportDatas_;
                            this.bitField0_ &= -2;
                            if (Request.alwaysUseFieldBuilders) {
                                reportDatasBuilder_ = this.getReportDatasFieldBuilder();
                            } else {
                                reportDatasBuilder_ = null;
                            }

                            this.reportDatasBuilder_ = reportDatasBuilder_;
                        } else {
                            this.reportDatasBuilder_.addAllMessages(other.reportDatas_);
                        }
                    }

                    if (other.getReportTime() != 0L) {
                        this.setReportTime(other.getReportTime());
                    }

                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (other.getIsSdkLogin()) {
                        this.setIsSdkLogin(other.getIsSdkLogin());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeReportDatas(int index) {
                if (this.reportDatasBuilder_ == null) {
                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.remove(index);
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.remove(index);
                }

                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setIsSdkLogin(boolean value) {
                this.isSdkLogin_ = value;
                this.onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setReportDatas(int index, ReportData value) {
                if (this.reportDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.set(index, value);
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setReportDatas(int index, ReportData.Builder builderForValue) {
                if (this.reportDatasBuilder_ == null) {
                    this.ensureReportDatasIsMutable();
                    this.reportDatas_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.reportDatasBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder setReportTime(long value) {
                this.reportTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code Monitor.StreamEventReport.Response}
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response> PARSER;
        private static final long serialVersionUID = 0;

        static {
            DEFAULT_INSTANCE = new Response();
            PARSER = new AbstractParser<Response>() {
                public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Response(input, extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized;

        private Response() {
            memoizedIsInitialized = -1;
        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Response_descriptor;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized;
            isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

        /**
         * Protobuf type {@code Monitor.StreamEventReport.Response}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                }

            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Response build() {
                Response result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public Response buildPartial() {
                Response result = new Response(this);
                this.onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code Monitor.StreamEventReport.ReportData}
     */
    public static final class ReportData extends GeneratedMessageV3 implements ReportDataOrBuilder {
        public static final int BYTEDATAS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final ReportData DEFAULT_INSTANCE;
        private static final Parser<ReportData> PARSER;
        private static final long serialVersionUID = 0;

        static {
            DEFAULT_INSTANCE = new ReportData();
            PARSER = new AbstractParser<ReportData>() {
                public ReportData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ReportData(input, extensionRegistry);
                }
            };
        }

        private ByteString byteDatas_;
        private byte memoizedIsInitialized;
        private int type_;

        private ReportData() {
            memoizedIsInitialized = -1;
            byteDatas_ = ByteString.EMPTY;
        }

        private ReportData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReportData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReportData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_ReportData_descriptor;
        }

        public static Parser<ReportData> parser() {
            return PARSER;
        }

        public static ReportData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ReportData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ReportData)) {
                return super.equals(obj);
            } else {
                ReportData other = (ReportData) obj;
                if (this.getType() != other.getType()) {
                    return false;
                } else if (!this.getByteDatas().equals(other.getByteDatas())) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public ReportData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getByteDatas() {
            return this.byteDatas_;
        }

        public Parser<ReportData> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size;
            size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.type_ != 0) {
                    size = 0 + CodedOutputStream.computeInt32Size(1, this.type_);
                }

                if (!this.byteDatas_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.byteDatas_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public int getType() {
            return this.type_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash;
            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getType();
                hash = 53 * (37 * hash + 2) + this.getByteDatas().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized;
            isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_ReportData_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportData.class, Builder.class);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ReportData();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != 0) {
                output.writeInt32(1, this.type_);
            }

            if (!this.byteDatas_.isEmpty()) {
                output.writeBytes(2, this.byteDatas_);
            }

            this.unknownFields.writeTo(output);
        }

        private ReportData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.type_ = input.readInt32();
                            break;
                        case 18:
                            this.byteDatas_ = input.readBytes();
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

        /**
         * Protobuf type {@code Monitor.StreamEventReport.ReportData}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReportDataOrBuilder {
            private ByteString byteDatas_;
            private int type_;

            private Builder() {
                this.byteDatas_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.byteDatas_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_ReportData_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (ReportData.alwaysUseFieldBuilders) {
                }

            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public ReportData build() {
                ReportData result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public ReportData buildPartial() {
                ReportData result = new ReportData(this);
                result.type_ = this.type_;
                result.byteDatas_ = this.byteDatas_;
                this.onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.byteDatas_ = ByteString.EMPTY;
                return this;
            }

            public Builder clearByteDatas() {
                this.byteDatas_ = ReportData.getDefaultInstance().getByteDatas();
                this.onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public ReportData getDefaultInstanceForType() {
                return ReportData.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_ReportData_descriptor;
            }

            public ByteString getByteDatas() {
                return this.byteDatas_;
            }

            public int getType() {
                return this.type_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventReport.internal_static_Monitor_StreamEventReport_ReportData_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportData.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(ReportData other) {
                if (other == ReportData.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getType() != 0) {
                        this.setType(other.getType());
                    }

                    if (other.getByteDatas() != ByteString.EMPTY) {
                        this.setByteDatas(other.getByteDatas());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ReportData) {
                    return this.mergeFrom((ReportData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReportData parsedMessage = null;

                try {
                    parsedMessage = ReportData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReportData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setByteDatas(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.byteDatas_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public Builder setType(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }
        }
    }

    public interface ReportDataOrBuilder extends MessageOrBuilder {
        ByteString getByteDatas();

        int getType();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        boolean getIsSdkLogin();

        ReportData getReportDatas(int index);

        int getReportDatasCount();

        List<ReportData> getReportDatasList();

        ReportDataOrBuilder getReportDatasOrBuilder(int index);

        List<? extends ReportDataOrBuilder> getReportDatasOrBuilderList();

        long getReportTime();

        long getUid();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
    }
}
