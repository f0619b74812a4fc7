package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicCommentOrBuilder;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContentOrBuilder;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DynamicCommentRootOuterClass {
  private static final Descriptors.Descriptor internal_static_DynamicCommentRoot_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicCommentRoot_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private DynamicCommentRootOuterClass() {
  }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0018DynamicCommentRoot.proto\u001a\u0015DynamicUserInfo.proto\u001a\u0014DynamicContent.proto\u001a\u0014DynamicComment.proto\"\u00ca\u0002\n\u0012DynamicCommentRoot\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003pid\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tdynamicId\u0018\u0003 \u0001(\u0003\u0012\u0013\n\u000bdynamicType\u0018\u0004 \u0001(\u0005\u0012 \n\u0007content\u0018\u0005 \u0001(\u000b2\u000f.DynamicContent\u0012\"\n\buserInfo\u0018\u0006 \u0001(\u000b2\u0010.DynamicUserInfo\u0012'\n\rreplyUserInfo\u0018\u0007 \u0001(\u000b2\u0010.DynamicUserInfo\u0012\u0012\n\ncreateTime\u0018\b \u0001(\u0005\u0012\u0012\n\nupdateTime\u0018\t \u0001(\u0005\u0012\u000e\n\u0006status\u0018\n \u0001(\u0005\u0012\u0011\n\tactionNum\u0018\u000b \u0001(\t\u0012(\n\u000fdynamicComments\u0018\f \u0003(\u000b2\u000f.DynamicComment\u0012\u000e\n\u0006isLike\u0018\r \u0001(\u0005B0\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0012DynamicCommentRootb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicUserInfoOuterClass.getDescriptor(), DynamicContentOuterClass.getDescriptor(), DynamicCommentOuterClass.getDescriptor()});
    internal_static_DynamicCommentRoot_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    internal_static_DynamicCommentRoot_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DynamicCommentRoot_descriptor, new String[]{"Rid", "Pid", "DynamicId", "DynamicType", "Content", "UserInfo", "ReplyUserInfo", "CreateTime", "UpdateTime", "Status", "ActionNum", "DynamicComments", "IsLike"});
    DynamicUserInfoOuterClass.getDescriptor();
    DynamicContentOuterClass.getDescriptor();
    DynamicCommentOuterClass.getDescriptor();
  }

  public interface DynamicCommentRootOrBuilder extends MessageOrBuilder {
    String getActionNum();

    ByteString getActionNumBytes();

    DynamicContent getContent();

    DynamicContentOrBuilder getContentOrBuilder();

    int getCreateTime();

    DynamicComment getDynamicComments(int index);

    int getDynamicCommentsCount();

    List<DynamicComment> getDynamicCommentsList();

    DynamicCommentOrBuilder getDynamicCommentsOrBuilder(int index);

    List<? extends DynamicCommentOrBuilder> getDynamicCommentsOrBuilderList();

    long getDynamicId();

    int getDynamicType();

    int getIsLike();

    long getPid();

    DynamicUserInfo getReplyUserInfo();

    DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder();

    long getRid();

    int getStatus();

    int getUpdateTime();

    DynamicUserInfo getUserInfo();

    DynamicUserInfoOrBuilder getUserInfoOrBuilder();

    boolean hasContent();

    boolean hasReplyUserInfo();

    boolean hasUserInfo();
  }

  public static final class DynamicCommentRoot extends GeneratedMessageV3 implements DynamicCommentRootOrBuilder {
    public static final int RID_FIELD_NUMBER = 1;
    public static final int PID_FIELD_NUMBER = 2;
    public static final int DYNAMICID_FIELD_NUMBER = 3;
    public static final int DYNAMICTYPE_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int USERINFO_FIELD_NUMBER = 6;
    public static final int REPLYUSERINFO_FIELD_NUMBER = 7;
    public static final int CREATETIME_FIELD_NUMBER = 8;
    public static final int UPDATETIME_FIELD_NUMBER = 9;
    public static final int STATUS_FIELD_NUMBER = 10;
    public static final int ACTIONNUM_FIELD_NUMBER = 11;
    public static final int DYNAMICCOMMENTS_FIELD_NUMBER = 12;
    public static final int ISLIKE_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0L;
    private static final DynamicCommentRoot DEFAULT_INSTANCE = new DynamicCommentRoot();
    private static final Parser<DynamicCommentRoot> PARSER = new AbstractParser<DynamicCommentRoot>() {
            public DynamicCommentRoot parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicCommentRoot(input, extensionRegistry);
            }
    };
    private long rid_;
    private long pid_;
    private long dynamicId_;
    private int dynamicType_;
    private DynamicContent content_;
    private DynamicUserInfo userInfo_;
    private DynamicUserInfo replyUserInfo_;
    private int createTime_;
    private int updateTime_;
    private int status_;
    private volatile Object actionNum_;
    private List<DynamicComment> dynamicComments_;
    private int isLike_;
    private byte memoizedIsInitialized;

    private DynamicCommentRoot(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private DynamicCommentRoot() {
      this.memoizedIsInitialized = -1;
      this.actionNum_ = "";
      this.dynamicComments_ = Collections.emptyList();
    }

    private DynamicCommentRoot(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.rid_ = input.readInt64();
              break;
            case 16:
              this.pid_ = input.readInt64();
              break;
            case 24:
              this.dynamicId_ = input.readInt64();
              break;
            case 32:
              this.dynamicType_ = input.readInt32();
              break;
            case 42:
              DynamicContent.Builder subBuilder1 = this.content_ != null ? this.content_.toBuilder() : null;
              this.content_ = (DynamicContent)input.readMessage(DynamicContent.parser(), extensionRegistry);
              if (subBuilder1 != null) {
                subBuilder1.mergeFrom(this.content_);
                this.content_ = subBuilder1.buildPartial();
              }
              break;
            case 50:
              DynamicUserInfo.Builder subBuilder2 = this.userInfo_ != null ? this.userInfo_.toBuilder() : null;
              this.userInfo_ = (DynamicUserInfo)input.readMessage(DynamicUserInfo.parser(), extensionRegistry);
              if (subBuilder2 != null) {
                subBuilder2.mergeFrom(this.userInfo_);
                this.userInfo_ = subBuilder2.buildPartial();
              }
              break;
            case 58:
              DynamicUserInfo.Builder subBuilder3 = this.replyUserInfo_ != null ? this.replyUserInfo_.toBuilder() : null;
              this.replyUserInfo_ = (DynamicUserInfo)input.readMessage(DynamicUserInfo.parser(), extensionRegistry);
              if (subBuilder3 != null) {
                subBuilder3.mergeFrom(this.replyUserInfo_);
                this.replyUserInfo_ = subBuilder3.buildPartial();
              }
              break;
            case 64:
              this.createTime_ = input.readInt32();
              break;
            case 72:
              this.updateTime_ = input.readInt32();
              break;
            case 80:
              this.status_ = input.readInt32();
              break;
            case 90:
              this.actionNum_ = input.readStringRequireUtf8();
              break;
            case 98:
              if ((mutable_bitField0_ & 1) == 0) {
                this.dynamicComments_ = new ArrayList();
                mutable_bitField0_ |= 1;
              }

              this.dynamicComments_.add((DynamicComment)input.readMessage(DynamicComment.parser(), extensionRegistry));
              break;
            case 104:
              this.isLike_ = input.readInt32();
              break;
            default:
              if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 1) != 0) {
          this.dynamicComments_ = Collections.unmodifiableList(this.dynamicComments_);
        }

        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DynamicCommentRootOuterClass.internal_static_DynamicCommentRoot_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DynamicCommentRootOuterClass.internal_static_DynamicCommentRoot_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicCommentRoot.class, DynamicCommentRoot.Builder.class);
    }

    public long getRid() {
      return this.rid_;
    }

    public long getPid() {
      return this.pid_;
    }

    public long getDynamicId() {
      return this.dynamicId_;
    }

    public int getDynamicType() {
      return this.dynamicType_;
    }

    public boolean hasContent() {
      return this.content_ != null;
    }

    public DynamicContent getContent() {
      return this.content_ == null ? DynamicContent.getDefaultInstance() : this.content_;
    }

    public DynamicContentOrBuilder getContentOrBuilder() {
      return this.getContent();
    }

    public boolean hasUserInfo() {
      return this.userInfo_ != null;
    }

    public DynamicUserInfo getUserInfo() {
      return this.userInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.userInfo_;
    }

    public DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
      return this.getUserInfo();
    }

    public boolean hasReplyUserInfo() {
      return this.replyUserInfo_ != null;
    }

    public DynamicUserInfo getReplyUserInfo() {
      return this.replyUserInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.replyUserInfo_;
    }

    public DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
      return this.getReplyUserInfo();
    }

    public int getCreateTime() {
      return this.createTime_;
    }

    public int getUpdateTime() {
      return this.updateTime_;
    }

    public int getStatus() {
      return this.status_;
    }

    public String getActionNum() {
      Object ref = this.actionNum_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.actionNum_ = s;
        return s;
      }
    }

    public ByteString getActionNumBytes() {
      Object ref = this.actionNum_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.actionNum_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public List<DynamicComment> getDynamicCommentsList() {
      return this.dynamicComments_;
    }

    public List<? extends DynamicCommentOrBuilder> getDynamicCommentsOrBuilderList() {
      return this.dynamicComments_;
    }

    public int getDynamicCommentsCount() {
      return this.dynamicComments_.size();
    }

    public DynamicComment getDynamicComments(int index) {
      return (DynamicComment)this.dynamicComments_.get(index);
    }

    public DynamicCommentOrBuilder getDynamicCommentsOrBuilder(int index) {
      return (DynamicCommentOrBuilder)this.dynamicComments_.get(index);
    }

    public int getIsLike() {
      return this.isLike_;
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
      if (this.rid_ != 0L) {
        output.writeInt64(1, this.rid_);
      }

      if (this.pid_ != 0L) {
        output.writeInt64(2, this.pid_);
      }

      if (this.dynamicId_ != 0L) {
        output.writeInt64(3, this.dynamicId_);
      }

      if (this.dynamicType_ != 0) {
        output.writeInt32(4, this.dynamicType_);
      }

      if (this.content_ != null) {
        output.writeMessage(5, this.getContent());
      }

      if (this.userInfo_ != null) {
        output.writeMessage(6, this.getUserInfo());
      }

      if (this.replyUserInfo_ != null) {
        output.writeMessage(7, this.getReplyUserInfo());
      }

      if (this.createTime_ != 0) {
        output.writeInt32(8, this.createTime_);
      }

      if (this.updateTime_ != 0) {
        output.writeInt32(9, this.updateTime_);
      }

      if (this.status_ != 0) {
        output.writeInt32(10, this.status_);
      }

      if (!this.getActionNumBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, this.actionNum_);
      }

      for(int i = 0; i < this.dynamicComments_.size(); ++i) {
        output.writeMessage(12, this.dynamicComments_.get(i));
      }

      if (this.isLike_ != 0) {
        output.writeInt32(13, this.isLike_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.rid_ != 0L) {
          size += CodedOutputStream.computeInt64Size(1, this.rid_);
        }

        if (this.pid_ != 0L) {
          size += CodedOutputStream.computeInt64Size(2, this.pid_);
        }

        if (this.dynamicId_ != 0L) {
          size += CodedOutputStream.computeInt64Size(3, this.dynamicId_);
        }

        if (this.dynamicType_ != 0) {
          size += CodedOutputStream.computeInt32Size(4, this.dynamicType_);
        }

        if (this.content_ != null) {
          size += CodedOutputStream.computeMessageSize(5, this.getContent());
        }

        if (this.userInfo_ != null) {
          size += CodedOutputStream.computeMessageSize(6, this.getUserInfo());
        }

        if (this.replyUserInfo_ != null) {
          size += CodedOutputStream.computeMessageSize(7, this.getReplyUserInfo());
        }

        if (this.createTime_ != 0) {
          size += CodedOutputStream.computeInt32Size(8, this.createTime_);
        }

        if (this.updateTime_ != 0) {
          size += CodedOutputStream.computeInt32Size(9, this.updateTime_);
        }

        if (this.status_ != 0) {
          size += CodedOutputStream.computeInt32Size(10, this.status_);
        }

        if (!this.getActionNumBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(11, this.actionNum_);
        }

        for(int i = 0; i < this.dynamicComments_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(12, this.dynamicComments_.get(i));
        }

        if (this.isLike_ != 0) {
          size += CodedOutputStream.computeInt32Size(13, this.isLike_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof DynamicCommentRoot)) {
        return super.equals(obj);
      } else {
        DynamicCommentRoot other = (DynamicCommentRoot)obj;
        if (this.getRid() != other.getRid()) {
          return false;
        } else if (this.getPid() != other.getPid()) {
          return false;
        } else if (this.getDynamicId() != other.getDynamicId()) {
          return false;
        } else if (this.getDynamicType() != other.getDynamicType()) {
          return false;
        } else if (this.hasContent() != other.hasContent()) {
          return false;
        } else {
          if (this.hasContent()) {
            if (!this.getContent().equals(other.getContent())) {
              return false;
            }
          }

          if (this.hasUserInfo() != other.hasUserInfo()) {
            return false;
          } else {
            if (this.hasUserInfo()) {
              if (!this.getUserInfo().equals(other.getUserInfo())) {
                return false;
              }
            }

            if (this.hasReplyUserInfo() != other.hasReplyUserInfo()) {
              return false;
            } else {
              if (this.hasReplyUserInfo()) {
                if (!this.getReplyUserInfo().equals(other.getReplyUserInfo())) {
                  return false;
                }
              }

              if (this.getCreateTime() != other.getCreateTime()) {
                return false;
              } else if (this.getUpdateTime() != other.getUpdateTime()) {
                return false;
              } else if (this.getStatus() != other.getStatus()) {
                return false;
              } else if (!this.getActionNum().equals(other.getActionNum())) {
                return false;
              } else if (!this.getDynamicCommentsList().equals(other.getDynamicCommentsList())) {
                return false;
              } else if (this.getIsLike() != other.getIsLike()) {
                return false;
              } else {
                return this.unknownFields.equals(other.unknownFields);
              }
            }
          }
        }
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(this.getRid());
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(this.getPid());
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(this.getDynamicId());
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getDynamicType();
        if (this.hasContent()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + this.getContent().hashCode();
        }

        if (this.hasUserInfo()) {
          hash = 37 * hash + 6;
          hash = 53 * hash + this.getUserInfo().hashCode();
        }

        if (this.hasReplyUserInfo()) {
          hash = 37 * hash + 7;
          hash = 53 * hash + this.getReplyUserInfo().hashCode();
        }

        hash = 37 * hash + 8;
        hash = 53 * hash + this.getCreateTime();
        hash = 37 * hash + 9;
        hash = 53 * hash + this.getUpdateTime();
        hash = 37 * hash + 10;
        hash = 53 * hash + this.getStatus();
        hash = 37 * hash + 11;
        hash = 53 * hash + this.getActionNum().hashCode();
        if (this.getDynamicCommentsCount() > 0) {
          hash = 37 * hash + 12;
          hash = 53 * hash + this.getDynamicCommentsList().hashCode();
        }

        hash = 37 * hash + 13;
        hash = 53 * hash + this.getIsLike();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static DynamicCommentRoot parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data);
    }

    public static DynamicCommentRoot parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicCommentRoot parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data);
    }

    public static DynamicCommentRoot parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicCommentRoot parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data);
    }

    public static DynamicCommentRoot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DynamicCommentRoot)PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicCommentRoot parseFrom(InputStream input) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DynamicCommentRoot parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DynamicCommentRoot parseDelimitedFrom(InputStream input) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DynamicCommentRoot parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DynamicCommentRoot parseFrom(CodedInputStream input) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DynamicCommentRoot parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DynamicCommentRoot)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DynamicCommentRoot prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static DynamicCommentRoot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<DynamicCommentRoot> parser() {
      return PARSER;
    }

    public Parser<DynamicCommentRoot> getParserForType() {
      return PARSER;
    }

    public DynamicCommentRoot getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new DynamicCommentRoot();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DynamicCommentRootOrBuilder {
      private int bitField0_;
      private long rid_;
      private long pid_;
      private long dynamicId_;
      private int dynamicType_;
      private DynamicContent content_;
      private SingleFieldBuilderV3<DynamicContent, DynamicContent.Builder, DynamicContentOrBuilder> contentBuilder_;
      private DynamicUserInfo userInfo_;
      private SingleFieldBuilderV3<DynamicUserInfo, DynamicUserInfo.Builder, DynamicUserInfoOrBuilder> userInfoBuilder_;
      private DynamicUserInfo replyUserInfo_;
      private SingleFieldBuilderV3<DynamicUserInfo, DynamicUserInfo.Builder, DynamicUserInfoOrBuilder> replyUserInfoBuilder_;
      private int createTime_;
      private int updateTime_;
      private int status_;
      private Object actionNum_;
      private List<DynamicComment> dynamicComments_;
      private RepeatedFieldBuilderV3<DynamicComment, DynamicComment.Builder, DynamicCommentOrBuilder> dynamicCommentsBuilder_;
      private int isLike_;

      public static final Descriptors.Descriptor getDescriptor() {
        return DynamicCommentRootOuterClass.internal_static_DynamicCommentRoot_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return DynamicCommentRootOuterClass.internal_static_DynamicCommentRoot_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicCommentRoot.class, DynamicCommentRoot.Builder.class);
      }

      private Builder() {
        this.actionNum_ = "";
        this.dynamicComments_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.actionNum_ = "";
        this.dynamicComments_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          this.getDynamicCommentsFieldBuilder();
        }

      }

      public Builder clear() {
        super.clear();
        this.rid_ = 0L;
        this.pid_ = 0L;
        this.dynamicId_ = 0L;
        this.dynamicType_ = 0;
        if (this.contentBuilder_ == null) {
          this.content_ = null;
        } else {
          this.content_ = null;
          this.contentBuilder_ = null;
        }

        if (this.userInfoBuilder_ == null) {
          this.userInfo_ = null;
        } else {
          this.userInfo_ = null;
          this.userInfoBuilder_ = null;
        }

        if (this.replyUserInfoBuilder_ == null) {
          this.replyUserInfo_ = null;
        } else {
          this.replyUserInfo_ = null;
          this.replyUserInfoBuilder_ = null;
        }

        this.createTime_ = 0;
        this.updateTime_ = 0;
        this.status_ = 0;
        this.actionNum_ = "";
        if (this.dynamicCommentsBuilder_ == null) {
          this.dynamicComments_ = Collections.emptyList();
          this.bitField0_ &= -2;
        } else {
          this.dynamicCommentsBuilder_.clear();
        }

        this.isLike_ = 0;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
          return DynamicCommentRootOuterClass.internal_static_DynamicCommentRoot_descriptor;
      }

      public DynamicCommentRoot getDefaultInstanceForType() {
          return DynamicCommentRoot.getDefaultInstance();
      }

      public DynamicCommentRoot build() {
          DynamicCommentRoot result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public DynamicCommentRoot buildPartial() {
          DynamicCommentRoot result = new DynamicCommentRoot(this);
        result.rid_ = this.rid_;
        result.pid_ = this.pid_;
        result.dynamicId_ = this.dynamicId_;
        result.dynamicType_ = this.dynamicType_;
        if (this.contentBuilder_ == null) {
          result.content_ = this.content_;
        } else {
          result.content_ = (DynamicContent)this.contentBuilder_.build();
        }

        if (this.userInfoBuilder_ == null) {
          result.userInfo_ = this.userInfo_;
        } else {
          result.userInfo_ = (DynamicUserInfo)this.userInfoBuilder_.build();
        }

        if (this.replyUserInfoBuilder_ == null) {
          result.replyUserInfo_ = this.replyUserInfo_;
        } else {
          result.replyUserInfo_ = (DynamicUserInfo)this.replyUserInfoBuilder_.build();
        }

        result.createTime_ = this.createTime_;
        result.updateTime_ = this.updateTime_;
        result.status_ = this.status_;
        result.actionNum_ = this.actionNum_;
        if (this.dynamicCommentsBuilder_ == null) {
          if ((this.bitField0_ & 1) != 0) {
            this.dynamicComments_ = Collections.unmodifiableList(this.dynamicComments_);
            this.bitField0_ &= -2;
          }

          result.dynamicComments_ = this.dynamicComments_;
        } else {
          result.dynamicComments_ = this.dynamicCommentsBuilder_.build();
        }

        result.isLike_ = this.isLike_;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        Builder result = super.clone();
        return result;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof DynamicCommentRoot) {
          return this.mergeFrom((DynamicCommentRoot)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DynamicCommentRoot other) {
        if (other == DynamicCommentRoot.getDefaultInstance()) {
          return this;
        } else {
          if (other.getRid() != 0L) {
            this.setRid(other.getRid());
          }

          if (other.getPid() != 0L) {
            this.setPid(other.getPid());
          }

          if (other.getDynamicId() != 0L) {
            this.setDynamicId(other.getDynamicId());
          }

          if (other.getDynamicType() != 0) {
            this.setDynamicType(other.getDynamicType());
          }

          if (other.hasContent()) {
            this.mergeContent(other.getContent());
          }

          if (other.hasUserInfo()) {
            this.mergeUserInfo(other.getUserInfo());
          }

          if (other.hasReplyUserInfo()) {
            this.mergeReplyUserInfo(other.getReplyUserInfo());
          }

          if (other.getCreateTime() != 0) {
            this.setCreateTime(other.getCreateTime());
          }

          if (other.getUpdateTime() != 0) {
            this.setUpdateTime(other.getUpdateTime());
          }

          if (other.getStatus() != 0) {
            this.setStatus(other.getStatus());
          }

          if (!other.getActionNum().isEmpty()) {
            this.actionNum_ = other.actionNum_;
            this.onChanged();
          }

          if (this.dynamicCommentsBuilder_ == null) {
            if (!other.dynamicComments_.isEmpty()) {
              if (this.dynamicComments_.isEmpty()) {
                this.dynamicComments_ = other.dynamicComments_;
                this.bitField0_ &= -2;
              } else {
                this.ensureDynamicCommentsIsMutable();
                this.dynamicComments_.addAll(other.dynamicComments_);
              }

              this.onChanged();
            }
          } else if (!other.dynamicComments_.isEmpty()) {
            if (this.dynamicCommentsBuilder_.isEmpty()) {
              this.dynamicCommentsBuilder_.dispose();
              this.dynamicCommentsBuilder_ = null;
              this.dynamicComments_ = other.dynamicComments_;
              this.bitField0_ &= -2;
              this.dynamicCommentsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getDynamicCommentsFieldBuilder() : null;
            } else {
              this.dynamicCommentsBuilder_.addAllMessages(other.dynamicComments_);
            }
          }

          if (other.getIsLike() != 0) {
            this.setIsLike(other.getIsLike());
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
        DynamicCommentRoot parsedMessage = null;

        try {
          parsedMessage = (DynamicCommentRoot)DynamicCommentRoot.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DynamicCommentRoot)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public long getRid() {
        return this.rid_;
      }

      public Builder setRid(long value) {
        this.rid_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearRid() {
        this.rid_ = 0L;
        this.onChanged();
        return this;
      }

      public long getPid() {
        return this.pid_;
      }

      public Builder setPid(long value) {
        this.pid_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPid() {
        this.pid_ = 0L;
        this.onChanged();
        return this;
      }

      public long getDynamicId() {
        return this.dynamicId_;
      }

      public Builder setDynamicId(long value) {
        this.dynamicId_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearDynamicId() {
        this.dynamicId_ = 0L;
        this.onChanged();
        return this;
      }

      public int getDynamicType() {
        return this.dynamicType_;
      }

      public Builder setDynamicType(int value) {
        this.dynamicType_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearDynamicType() {
        this.dynamicType_ = 0;
        this.onChanged();
        return this;
      }

      public boolean hasContent() {
        return this.contentBuilder_ != null || this.content_ != null;
      }

      public DynamicContent getContent() {
        if (this.contentBuilder_ == null) {
          return this.content_ == null ? DynamicContent.getDefaultInstance() : this.content_;
        } else {
          return (DynamicContent)this.contentBuilder_.getMessage();
        }
      }

      public Builder setContent(DynamicContent value) {
        if (this.contentBuilder_ == null) {
          Objects.requireNonNull(value);
          this.content_ = value;
          this.onChanged();
        } else {
          this.contentBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setContent(DynamicContent.Builder builderForValue) {
        if (this.contentBuilder_ == null) {
          this.content_ = builderForValue.build();
          this.onChanged();
        } else {
          this.contentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeContent(DynamicContent value) {
        if (this.contentBuilder_ == null) {
          if (this.content_ != null) {
            this.content_ = DynamicContent.newBuilder(this.content_).mergeFrom(value).buildPartial();
          } else {
            this.content_ = value;
          }

          this.onChanged();
        } else {
          this.contentBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearContent() {
        if (this.contentBuilder_ == null) {
          this.content_ = null;
          this.onChanged();
        } else {
          this.content_ = null;
          this.contentBuilder_ = null;
        }

        return this;
      }

      public DynamicContent.Builder getContentBuilder() {
        this.onChanged();
        return (DynamicContent.Builder)this.getContentFieldBuilder().getBuilder();
      }

      public DynamicContentOrBuilder getContentOrBuilder() {
        if (this.contentBuilder_ != null) {
          return (DynamicContentOrBuilder)this.contentBuilder_.getMessageOrBuilder();
        } else {
          return this.content_ == null ? DynamicContent.getDefaultInstance() : this.content_;
        }
      }

      private SingleFieldBuilderV3<DynamicContent, DynamicContent.Builder, DynamicContentOrBuilder> getContentFieldBuilder() {
        if (this.contentBuilder_ == null) {
          this.contentBuilder_ = new SingleFieldBuilderV3(this.getContent(), this.getParentForChildren(), this.isClean());
          this.content_ = null;
        }

        return this.contentBuilder_;
      }

      public boolean hasUserInfo() {
        return this.userInfoBuilder_ != null || this.userInfo_ != null;
      }

      public DynamicUserInfo getUserInfo() {
        if (this.userInfoBuilder_ == null) {
          return this.userInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.userInfo_;
        } else {
          return (DynamicUserInfo)this.userInfoBuilder_.getMessage();
        }
      }

      public Builder setUserInfo(DynamicUserInfo value) {
        if (this.userInfoBuilder_ == null) {
          Objects.requireNonNull(value);
          this.userInfo_ = value;
          this.onChanged();
        } else {
          this.userInfoBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setUserInfo(com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
        if (this.userInfoBuilder_ == null) {
          this.userInfo_ = builderForValue.build();
          this.onChanged();
        } else {
          this.userInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeUserInfo(DynamicUserInfo value) {
        if (this.userInfoBuilder_ == null) {
          if (this.userInfo_ != null) {
            this.userInfo_ = DynamicUserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
          } else {
            this.userInfo_ = value;
          }

          this.onChanged();
        } else {
          this.userInfoBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearUserInfo() {
        if (this.userInfoBuilder_ == null) {
          this.userInfo_ = null;
          this.onChanged();
        } else {
          this.userInfo_ = null;
          this.userInfoBuilder_ = null;
        }

        return this;
      }

      public com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder getUserInfoBuilder() {
        this.onChanged();
        return (com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder)this.getUserInfoFieldBuilder().getBuilder();
      }

      public DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
        if (this.userInfoBuilder_ != null) {
          return (DynamicUserInfoOrBuilder)this.userInfoBuilder_.getMessageOrBuilder();
        } else {
          return this.userInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.userInfo_;
        }
      }

      private SingleFieldBuilderV3<DynamicUserInfo, DynamicUserInfo.Builder, DynamicUserInfoOrBuilder> getUserInfoFieldBuilder() {
        if (this.userInfoBuilder_ == null) {
          this.userInfoBuilder_ = new SingleFieldBuilderV3(this.getUserInfo(), this.getParentForChildren(), this.isClean());
          this.userInfo_ = null;
        }

        return this.userInfoBuilder_;
      }

      public boolean hasReplyUserInfo() {
        return this.replyUserInfoBuilder_ != null || this.replyUserInfo_ != null;
      }

      public DynamicUserInfo getReplyUserInfo() {
        if (this.replyUserInfoBuilder_ == null) {
          return this.replyUserInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.replyUserInfo_;
        } else {
          return (DynamicUserInfo)this.replyUserInfoBuilder_.getMessage();
        }
      }

      public Builder setReplyUserInfo(DynamicUserInfo value) {
        if (this.replyUserInfoBuilder_ == null) {
          Objects.requireNonNull(value);
          this.replyUserInfo_ = value;
          this.onChanged();
        } else {
          this.replyUserInfoBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setReplyUserInfo(com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
        if (this.replyUserInfoBuilder_ == null) {
          this.replyUserInfo_ = builderForValue.build();
          this.onChanged();
        } else {
          this.replyUserInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeReplyUserInfo(DynamicUserInfo value) {
        if (this.replyUserInfoBuilder_ == null) {
          if (this.replyUserInfo_ != null) {
            this.replyUserInfo_ = DynamicUserInfo.newBuilder(this.replyUserInfo_).mergeFrom(value).buildPartial();
          } else {
            this.replyUserInfo_ = value;
          }

          this.onChanged();
        } else {
          this.replyUserInfoBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearReplyUserInfo() {
        if (this.replyUserInfoBuilder_ == null) {
          this.replyUserInfo_ = null;
          this.onChanged();
        } else {
          this.replyUserInfo_ = null;
          this.replyUserInfoBuilder_ = null;
        }

        return this;
      }

      public com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder getReplyUserInfoBuilder() {
        this.onChanged();
        return (com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo.Builder)this.getReplyUserInfoFieldBuilder().getBuilder();
      }

      public DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
        if (this.replyUserInfoBuilder_ != null) {
          return (DynamicUserInfoOrBuilder)this.replyUserInfoBuilder_.getMessageOrBuilder();
        } else {
          return this.replyUserInfo_ == null ? DynamicUserInfo.getDefaultInstance() : this.replyUserInfo_;
        }
      }

      private SingleFieldBuilderV3<DynamicUserInfo, DynamicUserInfo.Builder, DynamicUserInfoOrBuilder> getReplyUserInfoFieldBuilder() {
        if (this.replyUserInfoBuilder_ == null) {
          this.replyUserInfoBuilder_ = new SingleFieldBuilderV3(this.getReplyUserInfo(), this.getParentForChildren(), this.isClean());
          this.replyUserInfo_ = null;
        }

        return this.replyUserInfoBuilder_;
      }

      public int getCreateTime() {
        return this.createTime_;
      }

      public Builder setCreateTime(int value) {
        this.createTime_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearCreateTime() {
        this.createTime_ = 0;
        this.onChanged();
        return this;
      }

      public int getUpdateTime() {
        return this.updateTime_;
      }

      public Builder setUpdateTime(int value) {
        this.updateTime_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearUpdateTime() {
        this.updateTime_ = 0;
        this.onChanged();
        return this;
      }

      public int getStatus() {
        return this.status_;
      }

      public Builder setStatus(int value) {
        this.status_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearStatus() {
        this.status_ = 0;
        this.onChanged();
        return this;
      }

      public String getActionNum() {
        Object ref = this.actionNum_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.actionNum_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getActionNumBytes() {
        Object ref = this.actionNum_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.actionNum_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setActionNum(String value) {
        Objects.requireNonNull(value);
        this.actionNum_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearActionNum() {
        this.actionNum_ = DynamicCommentRoot.getDefaultInstance().getActionNum();
        this.onChanged();
        return this;
      }

      public Builder setActionNumBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionNum_ = value;
        this.onChanged();
        return this;
      }

      private void ensureDynamicCommentsIsMutable() {
        if ((this.bitField0_ & 1) == 0) {
          this.dynamicComments_ = new ArrayList(this.dynamicComments_);
          this.bitField0_ |= 1;
        }

      }

      public List<DynamicComment> getDynamicCommentsList() {
        return this.dynamicCommentsBuilder_ == null ? Collections.unmodifiableList(this.dynamicComments_) : this.dynamicCommentsBuilder_.getMessageList();
      }

      public int getDynamicCommentsCount() {
        return this.dynamicCommentsBuilder_ == null ? this.dynamicComments_.size() : this.dynamicCommentsBuilder_.getCount();
      }

      public DynamicComment getDynamicComments(int index) {
        return this.dynamicCommentsBuilder_ == null ? (DynamicComment)this.dynamicComments_.get(index) : (DynamicComment)this.dynamicCommentsBuilder_.getMessage(index);
      }

      public Builder setDynamicComments(int index, DynamicComment value) {
        if (this.dynamicCommentsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.set(index, value);
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.setMessage(index, value);
        }

        return this;
      }

      public Builder setDynamicComments(int index, com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
        if (this.dynamicCommentsBuilder_ == null) {
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public Builder addDynamicComments(DynamicComment value) {
        if (this.dynamicCommentsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.add(value);
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.addMessage(value);
        }

        return this;
      }

      public Builder addDynamicComments(int index, DynamicComment value) {
        if (this.dynamicCommentsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.add(index, value);
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.addMessage(index, value);
        }

        return this;
      }

      public Builder addDynamicComments(com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
        if (this.dynamicCommentsBuilder_ == null) {
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.add(builderForValue.build());
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public Builder addDynamicComments(int index, com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
        if (this.dynamicCommentsBuilder_ == null) {
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      public Builder addAllDynamicComments(Iterable<? extends DynamicComment> values) {
        if (this.dynamicCommentsBuilder_ == null) {
          this.ensureDynamicCommentsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.dynamicComments_);
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.addAllMessages(values);
        }

        return this;
      }

      public Builder clearDynamicComments() {
        if (this.dynamicCommentsBuilder_ == null) {
          this.dynamicComments_ = Collections.emptyList();
          this.bitField0_ &= -2;
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.clear();
        }

        return this;
      }

      public Builder removeDynamicComments(int index) {
        if (this.dynamicCommentsBuilder_ == null) {
          this.ensureDynamicCommentsIsMutable();
          this.dynamicComments_.remove(index);
          this.onChanged();
        } else {
          this.dynamicCommentsBuilder_.remove(index);
        }

        return this;
      }

      public com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder getDynamicCommentsBuilder(int index) {
        return (com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder)this.getDynamicCommentsFieldBuilder().getBuilder(index);
      }

      public DynamicCommentOrBuilder getDynamicCommentsOrBuilder(int index) {
        return this.dynamicCommentsBuilder_ == null ? (DynamicCommentOrBuilder)this.dynamicComments_.get(index) : (DynamicCommentOrBuilder)this.dynamicCommentsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DynamicCommentOrBuilder> getDynamicCommentsOrBuilderList() {
        return this.dynamicCommentsBuilder_ != null ? this.dynamicCommentsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.dynamicComments_);
      }

      public com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder addDynamicCommentsBuilder() {
        return (com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder)this.getDynamicCommentsFieldBuilder().addBuilder(DynamicComment.getDefaultInstance());
      }

      public com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder addDynamicCommentsBuilder(int index) {
        return (com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder)this.getDynamicCommentsFieldBuilder().addBuilder(index, DynamicComment.getDefaultInstance());
      }

      public List<com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment.Builder> getDynamicCommentsBuilderList() {
        return this.getDynamicCommentsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DynamicComment, DynamicComment.Builder, DynamicCommentOrBuilder> getDynamicCommentsFieldBuilder() {
        if (this.dynamicCommentsBuilder_ == null) {
          this.dynamicCommentsBuilder_ = new RepeatedFieldBuilderV3(this.dynamicComments_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
          this.dynamicComments_ = null;
        }

        return this.dynamicCommentsBuilder_;
      }

      public int getIsLike() {
        return this.isLike_;
      }

      public Builder setIsLike(int value) {
        this.isLike_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearIsLike() {
        this.isLike_ = 0;
        this.onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
