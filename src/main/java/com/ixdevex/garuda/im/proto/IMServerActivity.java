/*
 * Defines four protocol buffer message types (Register, DeviceDetail, Out and InternalRegister),
 * each as a read-only message class with a mutable Builder, plus OrBuilder interfaces that let
 * readers accept either form. Bytes come in through the static parseFrom methods or a Builder's
 * mergeFrom. Both routes reach the type's PARSER and its private stream constructor, which reads
 * tags until the input ends and keeps unrecognised fields in an UnknownFieldSet. Bytes go out
 * through writeTo, and getSerializedSize mirrors and caches its field-skipping rules. A static
 * block builds the file descriptor from an embedded schema that depends on IMConstant's
 * descriptor, and derives from it the per-type descriptors and the reflection accessor tables.
 * Register nests a DeviceDetail and an IMConstant.UserInfo.
 */
package com.ixdevex.garuda.im.proto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

@SuppressWarnings("ALL")
public final class IMServerActivity {

  /**
   * The outer class only holds static members and nested types, so the private constructor keeps
   * anyone from creating an instance of it.
   */
  private IMServerActivity() {
  }

  /**
   * The body is empty, so the registry passed in, including null, comes back untouched and no
   * extension is added.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast makes the call resolve to the ExtensionRegistryLite overload. Without it, overload
    // resolution would pick this more specific method again and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Read access shared by Register and Register.Builder, so code that only reads the twelve fields
   * can take either. Each string field has a String and a UTF-8 ByteString getter, and each of the
   * two message fields has has-, get- and OrBuilder getters.
   */
  public interface RegisterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Garuda.Register)
      MessageOrBuilder {

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 1;</code>
     */
    String getDeviceid();

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 1;</code>
     */
    ByteString
        getDeviceidBytes();

    /**
     * <pre>
     *终端类型
     * </pre>
     *
     * <code>int32 termType = 2;</code>
     */
    int getTermType();

    /**
     * <pre>
     *app版本号
     * </pre>
     *
     * <code>string appVersion = 3;</code>
     */
    String getAppVersion();

    /**
     * <pre>
     *app版本号
     * </pre>
     *
     * <code>string appVersion = 3;</code>
     */
    ByteString
        getAppVersionBytes();

    /**
     * <pre>
     *appName
     * </pre>
     *
     * <code>string appName = 4;</code>
     */
    String getAppName();

    /**
     * <pre>
     *appName
     * </pre>
     *
     * <code>string appName = 4;</code>
     */
    ByteString
        getAppNameBytes();

    /**
     * <pre>
     *渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    String getChannel();

    /**
     * <pre>
     *渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    ByteString
        getChannelBytes();

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    boolean hasDeviceDetail();

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    DeviceDetail getDeviceDetail();

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    DeviceDetailOrBuilder getDeviceDetailOrBuilder();

    /**
     * <code>string userToken = 7;</code>
     */
    String getUserToken();

    /**
     * <code>string userToken = 7;</code>
     */
    ByteString
        getUserTokenBytes();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    boolean hasUserInfo();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    IMConstant.UserInfo getUserInfo();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    IMConstant.UserInfoOrBuilder getUserInfoOrBuilder();

    /**
     * <pre>
     *是否重连
     * </pre>
     *
     * <code>bool isReconn = 9;</code>
     */
    boolean getIsReconn();

    /**
     * <code>bytes authToken = 10;</code>
     */
    ByteString getAuthToken();

    /**
     * <code>bytes m1 = 11;</code>
     */
    ByteString getM1();

    /**
     * <code>int32 rResult = 12;</code>
     */
    int getRResult();
  }

  /**
   * Protobuf type {@code Garuda.Register}
   */
  public static final class Register extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Garuda.Register)
      RegisterOrBuilder {

    /**
     * Register carries twelve fields numbered 1 to 12: five strings, two int32, a bool, two bytes
     * fields and two nested messages. The serialVersionUID is fixed at 0, so Java serialization
     * sees one stable class identity.
     */
    private static final long serialVersionUID = 0L;

    // Use Register.newBuilder() to construct.
    private Register(GeneratedMessageV3.Builder<?> builder) {
      // Called only by Builder.buildPartial, which then copies each field in one by one. The super
      // constructor takes the builder's unknown fields, so they survive the build.
      super(builder);
    }

    /**
     * Gives every reference field its proto3 default so no getter ever sees null. The primitive
     * fields keep Java's zero and false. DEFAULT_INSTANCE, newInstance and the stream constructor
     * all start from this state.
     */
    private Register() {
      deviceid_ = "";
      appVersion_ = "";
      appName_ = "";
      channel_ = "";
      userToken_ = "";
      authToken_ = ByteString.EMPTY;
      m1_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the fields this class does not recognise, collected during parsing or carried over
      // from a builder. writeTo appends them last, so unknown data survives a read-and-write round
      // trip.
      return this.unknownFields;
    }

    /**
     * Fills a new Register straight from the stream. It loops over tags until readTag returns 0 at
     * end of input or parseUnknownField reports a group end. When a scalar field number repeats,
     * the later value overwrites the earlier one, so the last value on the wire wins.
     */
    private Register(
        CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here with NullPointerException before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      // Unknown fields collect in a local builder and are attached in the finally block, so a
      // message left unfinished by an error still carries the ones read so far.
      final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, ORed with the wire type. For
          // example 10 is (1 << 3) | 2, which means field 1 sent length-delimited.
          final int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Writing the default label before the cases does not change dispatch, because Java
            // jumps to the matching case wherever it sits. Any tag not listed falls here and is
            // kept as an unknown field, including a known number sent with an unexpected wire
            // type: deviceid sent as a varint arrives as tag 8 and is stored as unknown.
            default: {
              // parseUnknownField stores the field and returns true, or returns false when the tag
              // closes a group, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
              // a parsed string field always holds a decoded String.
              final String s = input.readStringRequireUtf8();

              deviceid_ = s;
              break;
            }
            // Tag 16 is (2 << 3) | 0, field 2 as a varint. readInt32 narrows the varint to int, so
            // a negative termType travels as a ten-byte varint and reads back unchanged.
            case 16: {

              termType_ = input.readInt32();
              break;
            }
            // Tags 26, 34 and 42 are fields 3, 4 and 5, each length-delimited and read the same
            // way as deviceid.
            case 26: {
              final String s = input.readStringRequireUtf8();

              appVersion_ = s;
              break;
            }
            case 34: {
              final String s = input.readStringRequireUtf8();

              appName_ = s;
              break;
            }
            case 42: {
              final String s = input.readStringRequireUtf8();

              channel_ = s;
              break;
            }
            case 50: {
              // If field 6 shows up again in the same input, the earlier value is turned into a
              // builder and the new occurrence is merged into it. So a chunk with os "a" followed
              // by a chunk with brand "b" yields os "a" and brand "b", not brand alone.
              DeviceDetail.Builder deviceDetailBuilder = null;
              if (deviceDetail_ != null) {
                deviceDetailBuilder = deviceDetail_.toBuilder();
              }
              // readMessage reads the length prefix and then parses exactly that many bytes with
              // DeviceDetail's own parser, passing the same registry down.
              deviceDetail_ = input.readMessage(DeviceDetail.parser(), extensionRegistry);
              if (deviceDetailBuilder != null) {
                deviceDetailBuilder.mergeFrom(deviceDetail_);
                // buildPartial is used because required-field checks are left to whoever later
                // calls build or parseFrom, not done mid-parse.
                deviceDetail_ = deviceDetailBuilder.buildPartial();
              }

              break;
            }
            case 58: {
              final String s = input.readStringRequireUtf8();

              userToken_ = s;
              break;
            }
            case 66: {
              // Field 8 (tag 66 = (8 << 3) | 2) follows the same merge-on-repeat rule as field 6,
              // using IMConstant.UserInfo's parser.
              IMConstant.UserInfo.Builder userInfoBuilder = null;
              if (userInfo_ != null) {
                userInfoBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(IMConstant.UserInfo.parser(), extensionRegistry);
              if (userInfoBuilder != null) {
                userInfoBuilder.mergeFrom(userInfo_);
                userInfo_ = userInfoBuilder.buildPartial();
              }

              break;
            }
            case 72: {

              // Tag 72 is (9 << 3) | 0. readBool treats any nonzero varint as true, so a sender
              // writing 2 still reads back as true.
              isReconn_ = input.readBool();
              break;
            }
            case 82: {

              // Tag 82 is (10 << 3) | 2. Bytes fields take any content with no UTF-8 check, unlike
              // the string fields, and are kept as a ByteString.
              authToken_ = input.readBytes();
              break;
            }
            case 90: {

              // Tag 90 is (11 << 3) | 2, read the same way as authToken.
              m1_ = input.readBytes();
              break;
            }
            case 96: {

              // Tag 96 is (12 << 3) | 0, an int32 varint like termType.
              rResult_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can recover
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped so the constructor only declares
        // InvalidProtocolBufferException, and it carries the partial message in the same way.
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even the unfinished message handed to callers
        // has its unknown fields set.
        this.unknownFields = unknownFields.build();
        // Inherited step run once parsing stops, on every path, including a failed one.
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // Reads the static field set up in the outer class's static block. Touching Register
      // triggers that initialisation first, so the value is present by the time it is read.
      return IMServerActivity.internal_static_Garuda_Register_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the reflective getters and setters once, on first use. It uses the names listed in
      // the accessor table, such as "Deviceid" mapping to getDeviceid and setDeviceid, so renaming
      // an accessor breaks reflective access.
      return IMServerActivity.internal_static_Garuda_Register_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Register.class, Builder.class);
    }

    /**
     * Field number constants feed hashCode and must match the parser's tags. For example
     * DEVICEID_FIELD_NUMBER 1 gives tag (1 << 3) | 2 = 10.
     */
    public static final int DEVICEID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, whichever form was last needed. It is volatile
     * because the getters replace it with the converted form during reads. Both forms are
     * immutable, so two threads racing only repeat the conversion.
     */
    private volatile Object deviceid_;

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 1;</code>
     */
    @Override
    public String getDeviceid() {
      // Copying to a local first means the instanceof test and the cast look at the same object,
      // even if another thread swaps the field in between.
      final Object ref = deviceid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        // The bytes are decoded once and the String is cached, so the next call returns it without
        // decoding again.
        final String s = bs.toStringUtf8();
        deviceid_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 1;</code>
     */
    @Override
    public ByteString
    getDeviceidBytes() {
      // The String is encoded once and the ByteString cached. writeTo and getSerializedSize call
      // this getter, so serialising does not encode again, but the field then flips to the byte
      // form until getDeviceid turns it back.
      final Object ref = deviceid_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TERMTYPE_FIELD_NUMBER = 2;
    /**
     * A plain int whose default is 0. Since 0 is never written, a sender that set termType to 0
     * and one that never set it produce identical bytes.
     */
    private int termType_;

    /**
     * <pre>
     *终端类型
     * </pre>
     *
     * <code>int32 termType = 2;</code>
     */
    @Override
    public int getTermType() {
      return termType_;
    }

    public static final int APPVERSION_FIELD_NUMBER = 3;
    /**
     * Uses the same dual String or ByteString storage and volatile reasoning as deviceid_.
     */
    private volatile Object appVersion_;

    /**
     * <pre>
     *app版本号
     * </pre>
     *
     * <code>string appVersion = 3;</code>
     */
    @Override
    public String getAppVersion() {
      // Decodes and caches like getDeviceid. A ByteString only sits here when a builder's
      // setAppVersionBytes value was carried over by buildPartial.
      final Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        appVersion_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *app版本号
     * </pre>
     *
     * <code>string appVersion = 3;</code>
     */
    @Override
    public ByteString
    getAppVersionBytes() {
      // Encodes and caches the UTF-8 form that writeTo and getSerializedSize test for emptiness.
      final Object ref = appVersion_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APPNAME_FIELD_NUMBER = 4;
    /**
     * Stored in the same two-form way as the other string fields. An empty string is the unset
     * state and is never written.
     */
    private volatile Object appName_;

    /**
     * <pre>
     *appName
     * </pre>
     *
     * <code>string appName = 4;</code>
     */
    @Override
    public String getAppName() {
      // Returns the cached String, or decodes the stored bytes once and keeps the result.
      final Object ref = appName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        appName_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *appName
     * </pre>
     *
     * <code>string appName = 4;</code>
     */
    @Override
    public ByteString
    getAppNameBytes() {
      // Hands out the UTF-8 bytes, encoding them on first call and storing them back in place of
      // the String.
      final Object ref = appName_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    /**
     * Field 5 follows the same two-form storage: tag 42 fills it with a String, and a builder's
     * bytes setter can leave a ByteString here.
     */
    private volatile Object channel_;

    /**
     * <pre>
     *渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    @Override
    public String getChannel() {
      // Converts from bytes at most once per switch of form, then returns the String directly.
      final Object ref = channel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        channel_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    @Override
    public ByteString
    getChannelBytes() {
      // Encodes to bytes only while the field holds a String, otherwise returns the stored bytes.
      final Object ref = channel_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        channel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICEDETAIL_FIELD_NUMBER = 6;
    /**
     * Null means the sender did not include field 6. hasDeviceDetail can tell this apart from a
     * present but empty DeviceDetail, which the scalar fields cannot do.
     */
    private DeviceDetail deviceDetail_;

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    @Override
    public boolean hasDeviceDetail() {
      return deviceDetail_ != null;
    }

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    @Override
    public DeviceDetail getDeviceDetail() {
      // Callers never get null. An absent field reads as the shared default instance, so use
      // hasDeviceDetail to tell absence from an all-default value.
      return deviceDetail_ == null ? DeviceDetail.getDefaultInstance() : deviceDetail_;
    }

    /**
     * <pre>
     *设备详情
     * </pre>
     *
     * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
     */
    @Override
    public DeviceDetailOrBuilder getDeviceDetailOrBuilder() {
      // A built message has no nested builder, so the message itself is the OrBuilder view.
      return getDeviceDetail();
    }

    public static final int USERTOKEN_FIELD_NUMBER = 7;
    /**
     * userToken is a plain string field numbered 7 (tag 58), kept in the same two-form storage as
     * deviceid_.
     */
    private volatile Object userToken_;

    /**
     * <code>string userToken = 7;</code>
     */
    @Override
    public String getUserToken() {
      // Returns the decoded token, caching the String form after the first decode.
      final Object ref = userToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        userToken_ = s;
        return s;
      }
    }

    /**
     * <code>string userToken = 7;</code>
     */
    @Override
    public ByteString
    getUserTokenBytes() {
      // Produces the bytes written under tag 58, caching them in place of the String.
      final Object ref = userToken_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERINFO_FIELD_NUMBER = 8;
    /**
     * Null means field 8 was absent. Its presence takes part in equals, hashCode and writeTo.
     */
    private IMConstant.UserInfo userInfo_;

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    @Override
    public IMConstant.UserInfo getUserInfo() {
      // Falls back to IMConstant.UserInfo's default instance, so chained reads such as
      // getUserInfo() followed by any getter never meet null.
      return userInfo_ == null ? IMConstant.UserInfo.getDefaultInstance() : userInfo_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 8;</code>
     */
    @Override
    public IMConstant.UserInfoOrBuilder getUserInfoOrBuilder() {
      return getUserInfo();
    }

    public static final int ISRECONN_FIELD_NUMBER = 9;
    /**
     * false is the default and is never written, so a sender's explicit false cannot be told apart
     * from omission.
     */
    private boolean isReconn_;

    /**
     * <pre>
     *是否重连
     * </pre>
     *
     * <code>bool isReconn = 9;</code>
     */
    @Override
    public boolean getIsReconn() {
      return isReconn_;
    }

    public static final int AUTHTOKEN_FIELD_NUMBER = 10;
    /**
     * Kept directly as a ByteString with no lazy conversion, since bytes fields need no text
     * decoding. It starts as ByteString.EMPTY, never null.
     */
    private ByteString authToken_;

    /**
     * <code>bytes authToken = 10;</code>
     */
    @Override
    public ByteString getAuthToken() {
      return authToken_;
    }

    public static final int M1_FIELD_NUMBER = 11;
    /**
     * Stored like authToken_: a ByteString that starts as EMPTY and is written under tag 90 only
     * when non-empty.
     */
    private ByteString m1_;

    /**
     * <code>bytes m1 = 11;</code>
     */
    @Override
    public ByteString getM1() {
      return m1_;
    }

    public static final int RRESULT_FIELD_NUMBER = 12;
    /**
     * int32 field 12, default 0 and omitted from the output when 0.
     */
    private int rResult_;

    /**
     * <code>int32 rResult = 12;</code>
     */
    @Override
    public int getRResult() {
      return rResult_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialised.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // getDeviceidBytes both tests for emptiness and caches the encoded form, so writeString
      // finds a ByteString and copies it without encoding again.
      if (!getDeviceidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, deviceid_);
      }
      if (termType_ != 0) {
        output.writeInt32(2, termType_);
      }
      if (!getAppVersionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, appVersion_);
      }
      if (!getAppNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, appName_);
      }
      if (!getChannelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, channel_);
      }
      // Presence is judged by null, not by content, so a set but empty DeviceDetail is still
      // written as tag 0x32 followed by length 0x00.
      if (deviceDetail_ != null) {
        output.writeMessage(6, getDeviceDetail());
      }
      if (!getUserTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, userToken_);
      }
      if (userInfo_ != null) {
        output.writeMessage(8, getUserInfo());
      }
      // Only true is written, since false is the default.
      if (isReconn_) {
        output.writeBool(9, isReconn_);
      }
      // authToken_ is never null after construction or a build, so isEmpty alone decides whether
      // it is written.
      if (!authToken_.isEmpty()) {
        output.writeBytes(10, authToken_);
      }
      if (!m1_.isEmpty()) {
        output.writeBytes(11, m1_);
      }
      if (rResult_ != 0) {
        output.writeInt32(12, rResult_);
      }
      // Unknown fields go last, after the known ones, whatever their field numbers.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getDeviceidBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, deviceid_);
      }
      // computeInt32Size counts the tag plus the varint. For termType 3 that is 1 + 1 = 2 bytes,
      // and for termType -1 it is 1 + 10 = 11, because negative int32 values are sign-extended to
      // ten varint bytes.
      if (termType_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(2, termType_);
      }
      if (!getAppVersionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, appVersion_);
      }
      if (!getAppNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, appName_);
      }
      if (!getChannelBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, channel_);
      }
      if (deviceDetail_ != null) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        // The nested size comes from its own cached getSerializedSize.
        size += CodedOutputStream
            .computeMessageSize(6, getDeviceDetail());
      }
      if (!getUserTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, userToken_);
      }
      if (userInfo_ != null) {
        size += CodedOutputStream
            .computeMessageSize(8, getUserInfo());
      }
      if (isReconn_) {
        size += CodedOutputStream
            .computeBoolSize(9, isReconn_);
      }
      if (!authToken_.isEmpty()) {
        // computeBytesSize counts the tag, a varint length and the raw bytes. A 16-byte token
        // costs 1 + 1 + 16 = 18 bytes.
        size += CodedOutputStream
            .computeBytesSize(10, authToken_);
      }
      if (!m1_.isEmpty()) {
        size += CodedOutputStream
            .computeBytesSize(11, m1_);
      }
      if (rResult_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(12, rResult_);
      }
      size += unknownFields.getSerializedSize();
      // Caching is valid because a built message is never changed afterwards, apart from the
      // string getters swapping between equivalent forms.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Register)) {
        // An object of another type is handed to the inherited comparison instead of being
        // rejected outright.
        return super.equals(obj);
      }
      Register other = (Register) obj;

      if (!getDeviceid()
          .equals(other.getDeviceid())) {
        return false;
      }
      if (getTermType()
          != other.getTermType()) {
        return false;
      }
      if (!getAppVersion()
          .equals(other.getAppVersion())) {
        return false;
      }
      if (!getAppName()
          .equals(other.getAppName())) {
        return false;
      }
      if (!getChannel()
          .equals(other.getChannel())) {
        return false;
      }
      // Presence is compared before content, so an absent DeviceDetail and a present empty one
      // make the messages unequal.
      if (hasDeviceDetail() != other.hasDeviceDetail()) {
        return false;
      }
      if (hasDeviceDetail()) {
        if (!getDeviceDetail()
            .equals(other.getDeviceDetail())) {
          return false;
        }
      }
      if (!getUserToken()
          .equals(other.getUserToken())) {
        return false;
      }
      // The same presence rule applies to userInfo, matching how hashCode includes it only when
      // set.
      if (hasUserInfo() != other.hasUserInfo()) {
        return false;
      }
      if (hasUserInfo()) {
        if (!getUserInfo()
            .equals(other.getUserInfo())) {
          return false;
        }
      }
      if (getIsReconn()
          != other.getIsReconn()) {
        return false;
      }
      if (!getAuthToken()
          .equals(other.getAuthToken())) {
        return false;
      }
      if (!getM1()
          .equals(other.getM1())) {
        return false;
      }
      if (getRResult()
          != other.getRResult()) {
        return false;
      }
      // Unknown fields count too, so two messages that agree on every known field but carry
      // different unrecognised data are unequal.
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      // Mixing in the descriptor keeps messages of different types with identical field values
      // from hashing alike.
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceid().hashCode();
      hash = (37 * hash) + TERMTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getTermType();
      hash = (37 * hash) + APPVERSION_FIELD_NUMBER;
      hash = (53 * hash) + getAppVersion().hashCode();
      hash = (37 * hash) + APPNAME_FIELD_NUMBER;
      hash = (53 * hash) + getAppName().hashCode();
      hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
      hash = (53 * hash) + getChannel().hashCode();
      // Message fields contribute only when present, which keeps hashCode consistent with equals'
      // presence checks.
      if (hasDeviceDetail()) {
        hash = (37 * hash) + DEVICEDETAIL_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceDetail().hashCode();
      }
      hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getUserToken().hashCode();
      if (hasUserInfo()) {
        hash = (37 * hash) + USERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getUserInfo().hashCode();
      }
      hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
      // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
      // Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(getIsReconn());
      hash = (37 * hash) + AUTHTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getAuthToken().hashCode();
      hash = (37 * hash) + M1_FIELD_NUMBER;
      hash = (53 * hash) + getM1().hashCode();
      hash = (37 * hash) + RRESULT_FIELD_NUMBER;
      hash = (53 * hash) + getRResult();
      // Unknown fields are mixed in with multiplier 29, in line with equals comparing them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses an entire buffer as one Register. Malformed bytes raise
     * InvalidProtocolBufferException with any partial result attached.
     */
    public static Register parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Register parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the ByteBuffer form but reads from an immutable ByteString.
     */
    public static Register parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Register parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses the whole array as exactly one message. Concatenated messages in one array would
     * merge into a single result instead.
     */
    public static Register parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Register parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets a plain IOException from the stream reach the caller directly
     * rather than wrapped as a protocol error.
     */
    public static Register parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Register parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can share
     * one stream. At a clean end of stream it returns null instead of throwing.
     */
    public static Register parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Register parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an already opened CodedInputStream, so the caller's size limits and position
     * apply.
     */
    public static Register parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Register parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      // Every new builder starts empty, taking its defaults from the default instance.
      return newBuilder();
    }

    public static Builder newBuilder() {
      // toBuilder on DEFAULT_INSTANCE takes the identity branch and returns a fresh empty Builder
      // without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Register prototype) {
      // Copies only the prototype's non-default fields, following mergeFrom(Register), and merges
      // its present message fields in.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // Merging the default instance would change nothing, so it is skipped. Any other message is
      // copied into a new builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder created with a parent reports its changes upward through onChanged, so the
      // enclosing builder knows to rebuild.
      final Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code Garuda.Register}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Garuda.Register)
        RegisterOrBuilder {

      /**
       * Same descriptor as Register.getDescriptor, reachable from the builder type as well.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return IMServerActivity.internal_static_Garuda_Register_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return IMServerActivity.internal_static_Garuda_Register_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Register.class, Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMServerActivity.Register.newBuilder()
      private Builder() {
        // Starts from the field initialisers below: empty strings, zero numbers, EMPTY bytes and
        // no nested messages.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notices from this builder's onChanged.
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        deviceid_ = "";

        termType_ = 0;

        appVersion_ = "";

        appName_ = "";

        channel_ = "";

        // Either way the stored value and any field builder end up null, so hasDeviceDetail
        // returns false afterwards.
        if (deviceDetailBuilder_ == null) {
          deviceDetail_ = null;
        } else {
          deviceDetail_ = null;
          deviceDetailBuilder_ = null;
        }
        userToken_ = "";

        if (userInfoBuilder_ == null) {
          userInfo_ = null;
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }
        isReconn_ = false;

        authToken_ = ByteString.EMPTY;

        m1_ = ByteString.EMPTY;

        rResult_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return IMServerActivity.internal_static_Garuda_Register_descriptor;
      }

      @Override
      public Register getDefaultInstanceForType() {
        return Register.getDefaultInstance();
      }

      @Override
      public Register build() {
        final Register result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Register buildPartial() {
        final Register result = new Register(this);

        result.deviceid_ = deviceid_;
        result.termType_ = termType_;
        result.appVersion_ = appVersion_;
        result.appName_ = appName_;
        result.channel_ = channel_;
        if (deviceDetailBuilder_ == null) {
          result.deviceDetail_ = deviceDetail_;
        } else {
          // When a field builder exists its current state is built now, so edits made through
          // getDeviceDetailBuilder are captured at this moment and not later.
          result.deviceDetail_ = deviceDetailBuilder_.build();
        }
        result.userToken_ = userToken_;
        if (userInfoBuilder_ == null) {
          result.userInfo_ = userInfo_;
        } else {
          result.userInfo_ = userInfoBuilder_.build();
        }
        result.isReconn_ = isReconn_;
        result.authToken_ = authToken_;
        result.m1_ = m1_;
        result.rResult_ = rResult_;
        // onBuilt marks the builder as clean, so the next change notifies the parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * These overrides only narrow the return type to Builder so that chained calls stay typed.
       * The work happens in the inherited reflective code.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Register) {
          return mergeFrom((Register) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges with proto3 rules: only non-default scalars from other overwrite this builder,
       * message fields merge recursively, and unknown fields are appended. For example, if this
       * builder has deviceid "a" and termType 3 and other has deviceid "" and termType 5, the
       * result keeps deviceid "a" and takes termType 5. A merge can never reset a field to its
       * default.
       */
      public Builder mergeFrom(Register other) {
        // An identity check against the default instance skips the work, since it holds only
        // defaults.
        if (other == Register.getDefaultInstance()) {
          return this;
        }
        if (!other.getDeviceid().isEmpty()) {
          // The raw stored form, String or ByteString, is shared as is, without decoding or
          // encoding.
          deviceid_ = other.deviceid_;
          onChanged();
        }
        if (other.getTermType() != 0) {
          setTermType(other.getTermType());
        }
        if (!other.getAppVersion().isEmpty()) {
          appVersion_ = other.appVersion_;
          onChanged();
        }
        if (!other.getAppName().isEmpty()) {
          appName_ = other.appName_;
          onChanged();
        }
        if (!other.getChannel().isEmpty()) {
          channel_ = other.channel_;
          onChanged();
        }
        if (other.hasDeviceDetail()) {
          // The present DeviceDetail is merged into any existing one rather than replacing it.
          mergeDeviceDetail(other.getDeviceDetail());
        }
        if (!other.getUserToken().isEmpty()) {
          userToken_ = other.userToken_;
          onChanged();
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        // Only true is copied across, so other's false cannot switch a true here back off.
        if (other.getIsReconn() != false) {
          setIsReconn(other.getIsReconn());
        }
        // This is a reference comparison with the shared EMPTY instance. Any other ByteString,
        // including a zero-length one created elsewhere, is copied through setAuthToken.
        if (other.getAuthToken() != ByteString.EMPTY) {
          setAuthToken(other.getAuthToken());
        }
        // The same reference test against ByteString.EMPTY decides whether m1 is copied.
        if (other.getM1() != ByteString.EMPTY) {
          setM1(other.getM1());
        }
        if (other.getRResult() != 0) {
          setRResult(other.getRResult());
        }
        this.mergeUnknownFields(other.unknownFields);
        // onChanged is called once more here even if no field changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Register parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Register) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream itself, and otherwise rethrows the protocol exception.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same two-form storage as the message field, without volatile.
       */
      private Object deviceid_ = "";

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 1;</code>
       */
      public String getDeviceid() {
        // Decodes and caches when the field holds bytes. The test is written the other way round
        // from the message getter, but gives the same outcome.
        final Object ref = deviceid_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          deviceid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 1;</code>
       */
      public ByteString
      getDeviceidBytes() {
        // Encodes and caches when the field holds a String.
        final Object ref = deviceid_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 1;</code>
       */
      public Builder setDeviceid(
          String value) {
        // A null value fails with NullPointerException. Use clearDeviceid to reset instead.
        Objects.requireNonNull(value);

        deviceid_ = value;
        // onChanged tells a parent builder, if any, that this nested value changed.
        onChanged();
        return this;
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 1;</code>
       */
      public Builder clearDeviceid() {

        // Resets to the default instance's value, the empty string, which writeTo omits.
        deviceid_ = getDefaultInstance().getDeviceid();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 1;</code>
       */
      public Builder setDeviceidBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, so only valid
        // text reaches a string field.
        checkByteStringIsUtf8(value);

        deviceid_ = value;
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, negatives included. Setting 0 has the same effect as clearTermType.
       */
      private int termType_;

      /**
       * <pre>
       *终端类型
       * </pre>
       *
       * <code>int32 termType = 2;</code>
       */
      public int getTermType() {
        return termType_;
      }

      /**
       * <pre>
       *终端类型
       * </pre>
       *
       * <code>int32 termType = 2;</code>
       */
      public Builder setTermType(int value) {

        termType_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *终端类型
       * </pre>
       *
       * <code>int32 termType = 2;</code>
       */
      public Builder clearTermType() {

        termType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of appVersion, in the same two-form storage as deviceid_.
       */
      private Object appVersion_ = "";

      /**
       * <pre>
       *app版本号
       * </pre>
       *
       * <code>string appVersion = 3;</code>
       */
      public String getAppVersion() {
        // Returns the String, decoding a stored ByteString once and caching the result.
        final Object ref = appVersion_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          appVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *app版本号
       * </pre>
       *
       * <code>string appVersion = 3;</code>
       */
      public ByteString
      getAppVersionBytes() {
        // Returns the UTF-8 form, encoding and caching it when a String is stored.
        final Object ref = appVersion_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *app版本号
       * </pre>
       *
       * <code>string appVersion = 3;</code>
       */
      public Builder setAppVersion(
          String value) {
        // Rejects null and then stores the String as given, with no encoding until bytes are
        // needed.
        Objects.requireNonNull(value);

        appVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *app版本号
       * </pre>
       *
       * <code>string appVersion = 3;</code>
       */
      public Builder clearAppVersion() {

        // Resets to the default instance's empty string.
        appVersion_ = getDefaultInstance().getAppVersion();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *app版本号
       * </pre>
       *
       * <code>string appVersion = 3;</code>
       */
      public Builder setAppVersionBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // The bytes must be valid UTF-8, otherwise IllegalArgumentException is thrown and the
        // field is left unchanged.
        checkByteStringIsUtf8(value);

        appVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of appName, in the same two-form storage.
       */
      private Object appName_ = "";

      /**
       * <pre>
       *appName
       * </pre>
       *
       * <code>string appName = 4;</code>
       */
      public String getAppName() {
        // Returns appName as a String, decoding it only when bytes are stored.
        final Object ref = appName_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          appName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *appName
       * </pre>
       *
       * <code>string appName = 4;</code>
       */
      public ByteString
      getAppNameBytes() {
        // Returns appName's bytes, caching the encoding.
        final Object ref = appName_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *appName
       * </pre>
       *
       * <code>string appName = 4;</code>
       */
      public Builder setAppName(
          String value) {
        // Null is rejected, and an empty string is allowed, which leaves the field unset on the
        // wire.
        Objects.requireNonNull(value);

        appName_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *appName
       * </pre>
       *
       * <code>string appName = 4;</code>
       */
      public Builder clearAppName() {

        // Resets appName to the empty string.
        appName_ = getDefaultInstance().getAppName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *appName
       * </pre>
       *
       * <code>string appName = 4;</code>
       */
      public Builder setAppNameBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Rejects malformed UTF-8 before storing the bytes.
        checkByteStringIsUtf8(value);

        appName_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of channel, in the same two-form storage.
       */
      private Object channel_ = "";

      /**
       * <pre>
       *渠道
       * </pre>
       *
       * <code>string channel = 5;</code>
       */
      public String getChannel() {
        // Returns channel as a String, caching the decoded form.
        final Object ref = channel_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          channel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *渠道
       * </pre>
       *
       * <code>string channel = 5;</code>
       */
      public ByteString
      getChannelBytes() {
        // Returns channel as bytes, caching the encoded form.
        final Object ref = channel_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          channel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *渠道
       * </pre>
       *
       * <code>string channel = 5;</code>
       */
      public Builder setChannel(
          String value) {
        // Stores the non-null String and notifies the parent builder.
        Objects.requireNonNull(value);

        channel_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *渠道
       * </pre>
       *
       * <code>string channel = 5;</code>
       */
      public Builder clearChannel() {

        // Restores channel to the empty string.
        channel_ = getDefaultInstance().getChannel();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *渠道
       * </pre>
       *
       * <code>string channel = 5;</code>
       */
      public Builder setChannelBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Validates the bytes as UTF-8 before they replace channel.
        checkByteStringIsUtf8(value);

        channel_ = value;
        onChanged();
        return this;
      }

      /**
       * At most one of deviceDetail_ and deviceDetailBuilder_ holds the value. Once the field
       * builder exists, deviceDetail_ stays null and all access goes through the field builder
       * until clear or clearDeviceDetail drops it.
       */
      private DeviceDetail deviceDetail_;
      private SingleFieldBuilderV3<
          DeviceDetail, DeviceDetail.Builder, DeviceDetailOrBuilder> deviceDetailBuilder_;

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public boolean hasDeviceDetail() {
        // Returns true as soon as a field builder exists, so calling getDeviceDetailBuilder alone
        // marks the field present even if nothing is set on it.
        return deviceDetailBuilder_ != null || deviceDetail_ != null;
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public DeviceDetail getDeviceDetail() {
        if (deviceDetailBuilder_ == null) {
          return deviceDetail_ == null ? DeviceDetail.getDefaultInstance() : deviceDetail_;
        } else {
          // getMessage builds the field builder's current state into a message.
          return deviceDetailBuilder_.getMessage();
        }
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public Builder setDeviceDetail(DeviceDetail value) {
        if (deviceDetailBuilder_ == null) {
          // Null is rejected with NullPointerException on the direct path, before the value is
          // stored.
          Objects.requireNonNull(value);
          deviceDetail_ = value;
          onChanged();
        } else {
          deviceDetailBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public Builder setDeviceDetail(
          DeviceDetail.Builder builderForValue) {
        if (deviceDetailBuilder_ == null) {
          // builderForValue is built once here, so later changes to that builder do not reach this
          // field.
          deviceDetail_ = builderForValue.build();
          onChanged();
        } else {
          deviceDetailBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public Builder mergeDeviceDetail(DeviceDetail value) {
        if (deviceDetailBuilder_ == null) {
          // With an existing value, the two are merged by the nested message's rules. For example,
          // a current value with os "a" and brand "x" merged with a value holding brand "y" gives
          // os "a" and brand "y".
          if (deviceDetail_ != null) {
            deviceDetail_ =
                DeviceDetail.newBuilder(deviceDetail_).mergeFrom(value).buildPartial();
          } else {
            // With no current value, the argument is taken as is. It is a read-only message, so
            // sharing it is fine.
            deviceDetail_ = value;
          }
          onChanged();
        } else {
          deviceDetailBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      @SuppressWarnings("ALL")
      public Builder clearDeviceDetail() {
        // Drops the stored message and any field builder, making hasDeviceDetail false.
        if (deviceDetailBuilder_ == null) {
          deviceDetail_ = null;
          onChanged();
        } else {
          deviceDetail_ = null;
          deviceDetailBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      @SuppressWarnings("ALL")
      public DeviceDetail.Builder getDeviceDetailBuilder() {

        // Marks this builder changed and then returns the nested builder. Edits made through it
        // show up the next time this Register is built.
        onChanged();
        return getDeviceDetailFieldBuilder().getBuilder();
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      public DeviceDetailOrBuilder getDeviceDetailOrBuilder() {
        if (deviceDetailBuilder_ != null) {
          // While a field builder exists this is a live view of its state. Otherwise it is the
          // stored message or the default instance.
          return deviceDetailBuilder_.getMessageOrBuilder();
        } else {
          return deviceDetail_ == null ?
              DeviceDetail.getDefaultInstance() : deviceDetail_;
        }
      }

      /**
       * <pre>
       *设备详情
       * </pre>
       *
       * <code>.Garuda.DeviceDetail deviceDetail = 6;</code>
       */
      private SingleFieldBuilderV3<
          DeviceDetail, DeviceDetail.Builder, DeviceDetailOrBuilder>
      getDeviceDetailFieldBuilder() {
        if (deviceDetailBuilder_ == null) {
          // Created on first need, seeded with the current message or the default. It is given
          // this builder's parent hook and clean flag so nested changes propagate upward.
          deviceDetailBuilder_ = new SingleFieldBuilderV3<>(
              getDeviceDetail(),
              getParentForChildren(),
              isClean());
          // The field builder now owns the value, so the plain field is cleared to keep the
          // one-holder rule.
          deviceDetail_ = null;
        }
        return deviceDetailBuilder_;
      }

      /**
       * Builder copy of userToken, in the same two-form storage.
       */
      private Object userToken_ = "";

      /**
       * <code>string userToken = 7;</code>
       */
      public String getUserToken() {
        // Returns the token as a String, decoding stored bytes once.
        final Object ref = userToken_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          userToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string userToken = 7;</code>
       */
      public ByteString
      getUserTokenBytes() {
        // Returns the token's UTF-8 bytes, caching them.
        final Object ref = userToken_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          userToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>string userToken = 7;</code>
       */
      public Builder setUserToken(
          String value) {
        // Null is rejected, and any String is stored as is.
        Objects.requireNonNull(value);

        userToken_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string userToken = 7;</code>
       */
      public Builder clearUserToken() {

        // Resets userToken to the empty string, which is then left out of the output.
        userToken_ = getDefaultInstance().getUserToken();
        onChanged();
        return this;
      }

      /**
       * <code>string userToken = 7;</code>
       */
      public Builder setUserTokenBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Malformed UTF-8 throws IllegalArgumentException before the field changes.
        checkByteStringIsUtf8(value);

        userToken_ = value;
        onChanged();
        return this;
      }

      /**
       * Same one-holder rule as deviceDetail_: either userInfo_ or userInfoBuilder_ holds the
       * value, never both.
       */
      private IMConstant.UserInfo userInfo_;
      private SingleFieldBuilderV3<
          IMConstant.UserInfo, IMConstant.UserInfo.Builder, IMConstant.UserInfoOrBuilder> userInfoBuilder_;

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public boolean hasUserInfo() {
        // Also returns true once a field builder has been requested, even if it is still empty.
        return userInfoBuilder_ != null || userInfo_ != null;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public IMConstant.UserInfo getUserInfo() {
        if (userInfoBuilder_ == null) {
          return userInfo_ == null ? IMConstant.UserInfo.getDefaultInstance() : userInfo_;
        } else {
          // Builds the field builder's current state on each call.
          return userInfoBuilder_.getMessage();
        }
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public Builder setUserInfo(IMConstant.UserInfo value) {
        if (userInfoBuilder_ == null) {
          // The null check guards only the direct path.
          Objects.requireNonNull(value);
          userInfo_ = value;
          onChanged();
        } else {
          userInfoBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public Builder setUserInfo(
          IMConstant.UserInfo.Builder builderForValue) {
        if (userInfoBuilder_ == null) {
          // Takes a snapshot of builderForValue, and later edits to it are ignored.
          userInfo_ = builderForValue.build();
          onChanged();
        } else {
          userInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public Builder mergeUserInfo(IMConstant.UserInfo value) {
        if (userInfoBuilder_ == null) {
          if (userInfo_ != null) {
            // An existing UserInfo is merged with value by UserInfo's own rules, so fields not set
            // in value keep their current content.
            userInfo_ =
                IMConstant.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
          } else {
            // An absent field simply takes value.
            userInfo_ = value;
          }
          onChanged();
        } else {
          userInfoBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      @SuppressWarnings("ALL")
      public Builder clearUserInfo() {
        // Drops both the stored value and the field builder, so hasUserInfo becomes false.
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
          onChanged();
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      @SuppressWarnings("ALL")
      public IMConstant.UserInfo.Builder getUserInfoBuilder() {

        // Marks this builder changed and hands out a nested builder whose edits reach the next
        // build.
        onChanged();
        return getUserInfoFieldBuilder().getBuilder();
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      public IMConstant.UserInfoOrBuilder getUserInfoOrBuilder() {
        if (userInfoBuilder_ != null) {
          // Live view of the nested builder when one exists, otherwise the stored or default
          // message.
          return userInfoBuilder_.getMessageOrBuilder();
        } else {
          return userInfo_ == null ?
              IMConstant.UserInfo.getDefaultInstance() : userInfo_;
        }
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 8;</code>
       */
      private SingleFieldBuilderV3<
          IMConstant.UserInfo, IMConstant.UserInfo.Builder, IMConstant.UserInfoOrBuilder>
      getUserInfoFieldBuilder() {
        if (userInfoBuilder_ == null) {
          // Seeds the field builder with the current UserInfo or the default and links it to this
          // builder's parent.
          userInfoBuilder_ = new SingleFieldBuilderV3<>(
              getUserInfo(),
              getParentForChildren(),
              isClean());
          // Clears the plain field once the field builder takes ownership.
          userInfo_ = null;
        }
        return userInfoBuilder_;
      }

      private boolean isReconn_;

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 9;</code>
       */
      public boolean getIsReconn() {
        return isReconn_;
      }

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 9;</code>
       */
      public Builder setIsReconn(boolean value) {

        // Setting false equals clearing, since false is never written.
        isReconn_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 9;</code>
       */
      public Builder clearIsReconn() {

        isReconn_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as ByteString.EMPTY, so an untouched builder writes nothing for field 10.
       */
      private ByteString authToken_ = ByteString.EMPTY;

      /**
       * <code>bytes authToken = 10;</code>
       */
      public ByteString getAuthToken() {
        return authToken_;
      }

      /**
       * <code>bytes authToken = 10;</code>
       */
      public Builder setAuthToken(ByteString value) {
        // Null is rejected. An empty ByteString is accepted and leaves the field unset on the
        // wire.
        Objects.requireNonNull(value);

        authToken_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes authToken = 10;</code>
       */
      public Builder clearAuthToken() {

        // Resets to the default instance's bytes, ByteString.EMPTY.
        authToken_ = getDefaultInstance().getAuthToken();
        onChanged();
        return this;
      }

      /**
       * Starts as ByteString.EMPTY, like authToken_.
       */
      private ByteString m1_ = ByteString.EMPTY;

      /**
       * <code>bytes m1 = 11;</code>
       */
      public ByteString getM1() {
        return m1_;
      }

      /**
       * <code>bytes m1 = 11;</code>
       */
      public Builder setM1(ByteString value) {
        // Any non-null bytes are accepted, with no content check.
        Objects.requireNonNull(value);

        m1_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes m1 = 11;</code>
       */
      public Builder clearM1() {

        // Resets m1 to ByteString.EMPTY.
        m1_ = getDefaultInstance().getM1();
        onChanged();
        return this;
      }

      private int rResult_;

      /**
       * <code>int32 rResult = 12;</code>
       */
      public int getRResult() {
        return rResult_;
      }

      /**
       * <code>int32 rResult = 12;</code>
       */
      public Builder setRResult(int value) {

        // Any int is accepted, and 0 leaves field 12 out of the output.
        rResult_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 rResult = 12;</code>
       */
      public Builder clearRResult() {

        rResult_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Overridden as final only to return Builder for chaining.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Garuda.Register)
    }

    // @@protoc_insertion_point(class_scope:Garuda.Register)
    private static final Register DEFAULT_INSTANCE;

    static {
      // Built once when the class initialises, with all defaults. mergeFrom and toBuilder
      // recognise it by identity.
      DEFAULT_INSTANCE = new Register();
    }

    public static Register getDefaultInstance() {
      // Returns the same shared instance every time.
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Register>
        PARSER = new AbstractParser<Register>() {
      @Override
      public Register parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns the message as read, without checking initialisation. AbstractParser's parseFrom
        // methods add that check on top.
        return new Register(input, extensionRegistry);
      }
    };

    public static Parser<Register> parser() {
      // Exposes PARSER so that an enclosing message can read Register as a nested field, the same
      // way Register reads DeviceDetail through DeviceDetail.parser().
      return PARSER;
    }

    @Override
    public Parser<Register> getParserForType() {
      return PARSER;
    }

    @Override
    public Register getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Returns a fresh default Register, not the shared DEFAULT_INSTANCE.
      return new Register();
    }

  }

  /**
   * Protobuf type {@code Garuda.DeviceDetail}
   */
  public static final class DeviceDetail extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Garuda.DeviceDetail)
      DeviceDetailOrBuilder {

    /**
     * DeviceDetail holds three strings (os, brand and model, numbered 1 to 3) and appears as field
     * 6 of Register.
     */
    private static final long serialVersionUID = 0L;

    // Use DeviceDetail.newBuilder() to construct.
    private DeviceDetail(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which copies the three strings in afterwards.
      super(builder);
    }

    /**
     * All three strings start empty, never null.
     */
    private DeviceDetail() {
      os_ = "";
      brand_ = "";
      model_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads os, brand and model from tags 10, 18 and 26, which are fields 1, 2 and 3 with the
     * length-delimited wire type 2. Anything else is kept as an unknown field.
     */
    private DeviceDetail(
        CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails before reading starts.
      Objects.requireNonNull(extensionRegistry);
      final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
            // End of input ends this nested message as well. Inside Register the length limit set
            // by readMessage makes readTag return 0 at the boundary.
            case 0:
              done = true;
              break;
            // Unlisted tags are preserved, for example a fourth field added by a newer sender.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Malformed UTF-8 aborts the parse with InvalidProtocolBufferException.
              final String s = input.readStringRequireUtf8();

              os_ = s;
              break;
            }
            case 18: {
              // Tag 18 is (2 << 3) | 2, brand.
              final String s = input.readStringRequireUtf8();

              brand_ = s;
              break;
            }
            case 26: {
              // Tag 26 is (3 << 3) | 2, model.
              final String s = input.readStringRequireUtf8();

              model_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially read DeviceDetail so a builder can recover its fields.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached on every path, including failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // Valid once the outer class's static block has run.
      return IMServerActivity.internal_static_Garuda_DeviceDetail_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds reflective accessors for "Os", "Brand" and "Model" on first use.
      return IMServerActivity.internal_static_Garuda_DeviceDetail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceDetail.class, Builder.class);
    }

    public static final int OS_FIELD_NUMBER = 1;
    /**
     * Holds os as a String or ByteString and is volatile because reads may swap the form.
     */
    private volatile Object os_;

    /**
     * <pre>
     *os
     * </pre>
     *
     * <code>string os = 1;</code>
     */
    @Override
    public String getOs() {
      // Decodes stored bytes once and caches the String.
      final Object ref = os_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        os_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *os
     * </pre>
     *
     * <code>string os = 1;</code>
     */
    @Override
    public ByteString
    getOsBytes() {
      // Encodes once and caches the bytes used by writeTo.
      final Object ref = os_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        os_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BRAND_FIELD_NUMBER = 2;
    /**
     * Same dual storage for brand.
     */
    private volatile Object brand_;

    /**
     * <pre>
     *brand
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    @Override
    public String getBrand() {
      // Returns brand as text, decoding at most once per swap of form.
      final Object ref = brand_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        brand_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *brand
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    @Override
    public ByteString
    getBrandBytes() {
      // Returns brand's UTF-8 bytes, caching them.
      final Object ref = brand_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        brand_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MODEL_FIELD_NUMBER = 3;
    /**
     * Same dual storage for model.
     */
    private volatile Object model_;

    /**
     * <pre>
     *model
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    @Override
    public String getModel() {
      // Returns model as text, caching the decoded String.
      final Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        model_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *model
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    @Override
    public ByteString
    getModelBytes() {
      // Returns model as bytes, caching the encoding.
      final Object ref = model_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        model_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!getOsBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, os_);
      }
      if (!getBrandBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, brand_);
      }
      if (!getModelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, model_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getOsBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, os_);
      }
      if (!getBrandBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, brand_);
      }
      if (!getModelBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, model_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DeviceDetail)) {
        return super.equals(obj);
      }
      DeviceDetail other = (DeviceDetail) obj;

      if (!getOs()
          .equals(other.getOs())) {
        return false;
      }
      if (!getBrand()
          .equals(other.getBrand())) {
        return false;
      }
      if (!getModel()
          .equals(other.getModel())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OS_FIELD_NUMBER;
      hash = (53 * hash) + getOs().hashCode();
      hash = (37 * hash) + BRAND_FIELD_NUMBER;
      hash = (53 * hash) + getBrand().hashCode();
      hash = (37 * hash) + MODEL_FIELD_NUMBER;
      hash = (53 * hash) + getModel().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole buffer as one DeviceDetail.
     */
    public static DeviceDetail parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DeviceDetail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceDetail parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DeviceDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DeviceDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * An I/O failure from the stream surfaces as a plain IOException.
     */
    public static DeviceDetail parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static DeviceDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes, returning null at a clean end of stream.
     */
    public static DeviceDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static DeviceDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviceDetail parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static DeviceDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Starts from an empty builder, because toBuilder on the default instance skips merging.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeviceDetail prototype) {
      // Copies the prototype's non-empty strings and its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // Only a non-default instance is merged into the new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent hook lets Register.Builder hear about changes made through
      // getDeviceDetailBuilder.
      final Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code Garuda.DeviceDetail}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Garuda.DeviceDetail)
        DeviceDetailOrBuilder {

      public static final Descriptors.Descriptor
      getDescriptor() {
        return IMServerActivity.internal_static_Garuda_DeviceDetail_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return IMServerActivity.internal_static_Garuda_DeviceDetail_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DeviceDetail.class, Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMServerActivity.DeviceDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        os_ = "";

        brand_ = "";

        model_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return IMServerActivity.internal_static_Garuda_DeviceDetail_descriptor;
      }

      @Override
      public DeviceDetail getDefaultInstanceForType() {
        return DeviceDetail.getDefaultInstance();
      }

      @Override
      public DeviceDetail build() {
        final DeviceDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeviceDetail buildPartial() {
        final DeviceDetail result = new DeviceDetail(this);
        result.os_ = os_;
        result.brand_ = brand_;
        result.model_ = model_;
        // Marks the builder clean so the next change notifies its parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DeviceDetail) {
          return mergeFrom((DeviceDetail) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-empty strings from other overwrite this builder, so merging cannot blank a field.
       * For example, merging brand "y" into os "a" and brand "x" gives os "a" and brand "y".
       */
      public Builder mergeFrom(DeviceDetail other) {
        if (other == DeviceDetail.getDefaultInstance()) {
          return this;
        }
        if (!other.getOs().isEmpty()) {
          os_ = other.os_;
          onChanged();
        }
        if (!other.getBrand().isEmpty()) {
          brand_ = other.brand_;
          onChanged();
        }
        if (!other.getModel().isEmpty()) {
          model_ = other.model_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DeviceDetail parsedMessage = null;
        // A failed parse still merges whatever was read before rethrowing.
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DeviceDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of os, in the same two-form storage.
       */
      private Object os_ = "";

      /**
       * <pre>
       *os
       * </pre>
       *
       * <code>string os = 1;</code>
       */
      public String getOs() {
        // Returns os as text, decoding a stored ByteString once.
        final Object ref = os_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          os_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *os
       * </pre>
       *
       * <code>string os = 1;</code>
       */
      public ByteString
      getOsBytes() {
        // Returns os as bytes, encoding a stored String once.
        final Object ref = os_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          os_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *os
       * </pre>
       *
       * <code>string os = 1;</code>
       */
      public Builder setOs(
          String value) {
        // Null is rejected, and the String is stored unencoded.
        Objects.requireNonNull(value);

        os_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *os
       * </pre>
       *
       * <code>string os = 1;</code>
       */
      public Builder clearOs() {

        // Resets os to the empty string.
        os_ = getDefaultInstance().getOs();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *os
       * </pre>
       *
       * <code>string os = 1;</code>
       */
      public Builder setOsBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 throw IllegalArgumentException.
        checkByteStringIsUtf8(value);

        os_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of brand.
       */
      private Object brand_ = "";

      /**
       * <pre>
       *brand
       * </pre>
       *
       * <code>string brand = 2;</code>
       */
      public String getBrand() {
        // Returns brand as a String, with decoded bytes cached.
        final Object ref = brand_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          brand_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *brand
       * </pre>
       *
       * <code>string brand = 2;</code>
       */
      public ByteString
      getBrandBytes() {
        // Returns brand as bytes, with the encoding cached.
        final Object ref = brand_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          brand_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *brand
       * </pre>
       *
       * <code>string brand = 2;</code>
       */
      public Builder setBrand(
          String value) {
        // Stores a non-null brand and notifies the parent.
        Objects.requireNonNull(value);

        brand_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *brand
       * </pre>
       *
       * <code>string brand = 2;</code>
       */
      public Builder clearBrand() {

        // Clears brand back to the empty string.
        brand_ = getDefaultInstance().getBrand();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *brand
       * </pre>
       *
       * <code>string brand = 2;</code>
       */
      public Builder setBrandBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Checks UTF-8 validity before storing the bytes.
        checkByteStringIsUtf8(value);

        brand_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of model.
       */
      private Object model_ = "";

      /**
       * <pre>
       *model
       * </pre>
       *
       * <code>string model = 3;</code>
       */
      public String getModel() {
        // Returns model as a String, with decoded bytes cached.
        final Object ref = model_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          model_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *model
       * </pre>
       *
       * <code>string model = 3;</code>
       */
      public ByteString
      getModelBytes() {
        // Returns model as bytes, with the encoding cached.
        final Object ref = model_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          model_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *model
       * </pre>
       *
       * <code>string model = 3;</code>
       */
      public Builder setModel(
          String value) {
        // Stores a non-null model and notifies the parent.
        Objects.requireNonNull(value);

        model_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *model
       * </pre>
       *
       * <code>string model = 3;</code>
       */
      public Builder clearModel() {

        // Clears model back to the empty string.
        model_ = getDefaultInstance().getModel();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *model
       * </pre>
       *
       * <code>string model = 3;</code>
       */
      public Builder setModelBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Checks UTF-8 validity before storing the bytes.
        checkByteStringIsUtf8(value);

        model_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // final override that only narrows the return type.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Garuda.DeviceDetail)
    }

    // @@protoc_insertion_point(class_scope:Garuda.DeviceDetail)
    private static final DeviceDetail DEFAULT_INSTANCE;

    static {
      // The shared all-empty DeviceDetail, also returned by Register.getDeviceDetail when field 6
      // is absent.
      DEFAULT_INSTANCE = new DeviceDetail();
    }

    public static DeviceDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DeviceDetail>
        PARSER = new AbstractParser<DeviceDetail>() {
      @Override
      public DeviceDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns the message without an initialisation check.
        return new DeviceDetail(input, extensionRegistry);
      }
    };

    public static Parser<DeviceDetail> parser() {
      return PARSER;
    }

    @Override
    public Parser<DeviceDetail> getParserForType() {
      return PARSER;
    }

    @Override
    public DeviceDetail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Returns a new empty DeviceDetail for reflective creation.
      return new DeviceDetail();
    }

  }

  /**
   * Protobuf type {@code Garuda.Out}
   */
  public static final class Out extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Garuda.Out)
      OutOrBuilder {

    /**
     * Out holds isReconn as field 1, effectiveTime as int64 field 2 and deviceid as field 3. These
     * numbers differ from Register's, where deviceid is 1 and isReconn is 9, so bytes of one type
     * cannot be read as the other.
     */
    private static final long serialVersionUID = 0L;

    // Use Out.newBuilder() to construct.
    private Out(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Out() {
      // Only deviceid needs an explicit default. The bool and long start at false and 0.
      deviceid_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags 8, 16 and 26 until end of input. Later repeats of a field overwrite earlier ones,
     * and other tags are kept as unknown fields.
     */
    private Out(
        CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, isReconn as a varint, where any nonzero value reads as true.
            case 8: {

              isReconn_ = input.readBool();
              break;
            }
            // Tag 16 is (2 << 3) | 0. readInt64 keeps all 64 bits, negatives included.
            case 16: {

              effectiveTime_ = input.readInt64();
              break;
            }
            // Tag 26 is (3 << 3) | 2, deviceid, with malformed UTF-8 rejected.
            case 26: {
              final String s = input.readStringRequireUtf8();

              deviceid_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial Out for recovery by a builder.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are set on success and on failure alike.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return IMServerActivity.internal_static_Garuda_Out_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds reflective accessors for "IsReconn", "EffectiveTime" and "Deviceid".
      return IMServerActivity.internal_static_Garuda_Out_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Out.class, Builder.class);
    }

    public static final int ISRECONN_FIELD_NUMBER = 1;
    private boolean isReconn_;

    /**
     * <pre>
     *是否重连
     * </pre>
     *
     * <code>bool isReconn = 1;</code>
     */
    @Override
    public boolean getIsReconn() {
      return isReconn_;
    }

    public static final int EFFECTIVETIME_FIELD_NUMBER = 2;
    /**
     * A 64-bit value that is omitted when 0, so a zero effectiveTime and an absent one look the
     * same.
     */
    private long effectiveTime_;

    /**
     * <pre>
     *有效时间
     * </pre>
     *
     * <code>int64 effectiveTime = 2;</code>
     */
    @Override
    public long getEffectiveTime() {
      return effectiveTime_;
    }

    public static final int DEVICEID_FIELD_NUMBER = 3;
    /**
     * deviceid in the same String or ByteString storage as Register's, volatile for the same
     * reason.
     */
    private volatile Object deviceid_;

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 3;</code>
     */
    @Override
    public String getDeviceid() {
      // Decodes once and caches the String.
      final Object ref = deviceid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        deviceid_ = s;
        return s;
      }
    }

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 3;</code>
     */
    @Override
    public ByteString
    getDeviceidBytes() {
      // Encodes once and caches the bytes that writeTo uses.
      final Object ref = deviceid_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (isReconn_) {
        output.writeBool(1, isReconn_);
      }
      if (effectiveTime_ != 0L) {
        output.writeInt64(2, effectiveTime_);
      }
      if (!getDeviceidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, deviceid_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (isReconn_) {
        size += CodedOutputStream
            .computeBoolSize(1, isReconn_);
      }
      if (effectiveTime_ != 0L) {
        // For effectiveTime 300 this counts 1 tag byte plus the 2-byte varint 0xAC 0x02, which is
        // 3 bytes.
        size += CodedOutputStream
            .computeInt64Size(2, effectiveTime_);
      }
      if (!getDeviceidBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, deviceid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Out)) {
        return super.equals(obj);
      }
      Out other = (Out) obj;

      if (getIsReconn()
          != other.getIsReconn()) {
        return false;
      }
      if (getEffectiveTime()
          != other.getEffectiveTime()) {
        return false;
      }
      if (!getDeviceid()
          .equals(other.getDeviceid())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(getIsReconn());
      hash = (37 * hash) + EFFECTIVETIME_FIELD_NUMBER;
      // Internal.hashLong XORs the high and low 32 bits, as Long.hashCode does, so both halves
      // affect the result.
      hash = (53 * hash) + Internal.hashLong(
          getEffectiveTime());
      hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceid().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses the whole buffer as a single Out.
     */
    public static Out parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Out parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Out parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Out parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Out parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Out parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Out parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Out parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a length-prefixed Out, or returns null at a clean end of stream.
     */
    public static Out parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Out parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Out parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Out parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Returns an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Out prototype) {
      // Copies the prototype's non-default fields into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // A non-default instance is merged into a new builder, and the default one is not.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code Garuda.Out}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Garuda.Out)
        OutOrBuilder {

      public static final Descriptors.Descriptor
      getDescriptor() {
        return IMServerActivity.internal_static_Garuda_Out_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return IMServerActivity.internal_static_Garuda_Out_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Out.class, Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMServerActivity.Out.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        isReconn_ = false;

        effectiveTime_ = 0L;

        deviceid_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return IMServerActivity.internal_static_Garuda_Out_descriptor;
      }

      @Override
      public Out getDefaultInstanceForType() {
        return Out.getDefaultInstance();
      }

      @Override
      public Out build() {
        final Out result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Out buildPartial() {
        final Out result = new Out(this);
        result.isReconn_ = isReconn_;
        result.effectiveTime_ = effectiveTime_;
        result.deviceid_ = deviceid_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Out) {
          return mergeFrom((Out) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies isReconn only when true, effectiveTime only when nonzero and deviceid only when
       * non-empty. For example, merging an Out with effectiveTime 0 keeps this builder's current
       * effectiveTime.
       */
      public Builder mergeFrom(Out other) {
        if (other == Out.getDefaultInstance()) {
          return this;
        }
        if (other.getIsReconn() != false) {
          setIsReconn(other.getIsReconn());
        }
        if (other.getEffectiveTime() != 0L) {
          setEffectiveTime(other.getEffectiveTime());
        }
        if (!other.getDeviceid().isEmpty()) {
          deviceid_ = other.deviceid_;
          onChanged();
        }
        // Unknown fields from other are appended.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Out parsedMessage = null;
        // Partial results from a failed parse are merged before the exception propagates.
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Out) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private boolean isReconn_;

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 1;</code>
       */
      public boolean getIsReconn() {
        return isReconn_;
      }

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 1;</code>
       */
      public Builder setIsReconn(boolean value) {

        // false is the same as the cleared state.
        isReconn_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否重连
       * </pre>
       *
       * <code>bool isReconn = 1;</code>
       */
      public Builder clearIsReconn() {

        isReconn_ = false;
        onChanged();
        return this;
      }

      private long effectiveTime_;

      /**
       * <pre>
       *有效时间
       * </pre>
       *
       * <code>int64 effectiveTime = 2;</code>
       */
      public long getEffectiveTime() {
        return effectiveTime_;
      }

      /**
       * <pre>
       *有效时间
       * </pre>
       *
       * <code>int64 effectiveTime = 2;</code>
       */
      public Builder setEffectiveTime(long value) {

        // Any long is accepted. 0 means the field is left out of the output.
        effectiveTime_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *有效时间
       * </pre>
       *
       * <code>int64 effectiveTime = 2;</code>
       */
      public Builder clearEffectiveTime() {

        // Resets effectiveTime to 0.
        effectiveTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of deviceid, in two-form storage.
       */
      private Object deviceid_ = "";

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 3;</code>
       */
      public String getDeviceid() {
        // Returns deviceid as a String, decoding once.
        final Object ref = deviceid_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          deviceid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 3;</code>
       */
      public ByteString
      getDeviceidBytes() {
        // Returns deviceid as bytes, encoding once.
        final Object ref = deviceid_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 3;</code>
       */
      public Builder setDeviceid(
          String value) {
        // Null is rejected with NullPointerException.
        Objects.requireNonNull(value);

        deviceid_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 3;</code>
       */
      public Builder clearDeviceid() {

        // Resets deviceid to the empty string.
        deviceid_ = getDefaultInstance().getDeviceid();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *设备id
       * </pre>
       *
       * <code>string deviceid = 3;</code>
       */
      public Builder setDeviceidBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Only valid UTF-8 bytes are stored.
        checkByteStringIsUtf8(value);

        deviceid_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Garuda.Out)
    }

    // @@protoc_insertion_point(class_scope:Garuda.Out)
    private static final Out DEFAULT_INSTANCE;

    static {
      // Shared all-default Out, recognised by identity in mergeFrom and toBuilder.
      DEFAULT_INSTANCE = new Out();
    }

    public static Out getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Out>
        PARSER = new AbstractParser<Out>() {
      @Override
      public Out parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Out(input, extensionRegistry);
      }
    };

    public static Parser<Out> parser() {
      return PARSER;
    }

    @Override
    public Parser<Out> getParserForType() {
      return PARSER;
    }

    @Override
    public Out getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Returns a new default Out for reflective creation.
      return new Out();
    }

  }

  /**
   * Protobuf type {@code Garuda.InternalRegister}
   */
  public static final class InternalRegister extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Garuda.InternalRegister)
      InternalRegisterOrBuilder {

    /**
     * InternalRegister holds sType as int32 field 1, ip as string field 2 and port as int32 field
     * 3. ip is any UTF-8 text and port any int, with no range check in this class.
     */
    private static final long serialVersionUID = 0L;

    // Use InternalRegister.newBuilder() to construct.
    private InternalRegister(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private InternalRegister() {
      // ip starts empty, and sType and port start at 0.
      ip_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags 8, 18 and 24 until end of input, keeping every other tag as an unknown field.
     */
    private InternalRegister(
        CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, sType as a varint.
            case 8: {

              sType_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2, ip as a length-delimited UTF-8 string.
            case 18: {
              final String s = input.readStringRequireUtf8();

              ip_ = s;
              break;
            }
            // Tag 24 is (3 << 3) | 0, port as a varint.
            case 24: {

              port_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message rides on the exception so a builder can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached whichever way the loop ended.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return IMServerActivity.internal_static_Garuda_InternalRegister_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds reflective accessors for "SType", "Ip" and "Port".
      return IMServerActivity.internal_static_Garuda_InternalRegister_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InternalRegister.class, Builder.class);
    }

    public static final int STYPE_FIELD_NUMBER = 1;
    private int sType_;

    /**
     * <code>int32 sType = 1;</code>
     */
    @Override
    public int getSType() {
      return sType_;
    }

    public static final int IP_FIELD_NUMBER = 2;
    /**
     * ip in two-form String or ByteString storage, volatile because reads may swap the form.
     */
    private volatile Object ip_;

    /**
     * <code>string ip = 2;</code>
     */
    @Override
    public String getIp() {
      // Decodes once and caches the String.
      final Object ref = ip_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        ip_ = s;
        return s;
      }
    }

    /**
     * <code>string ip = 2;</code>
     */
    @Override
    public ByteString
    getIpBytes() {
      // Encodes once and caches the bytes.
      final Object ref = ip_;
      if (ref instanceof String) {
        final ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PORT_FIELD_NUMBER = 3;
    /**
     * Omitted when 0, so port 0 and an absent port cannot be told apart.
     */
    private int port_;

    /**
     * <code>int32 port = 3;</code>
     */
    @Override
    public int getPort() {
      return port_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (sType_ != 0) {
        output.writeInt32(1, sType_);
      }
      if (!getIpBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, ip_);
      }
      if (port_ != 0) {
        output.writeInt32(3, port_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (sType_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(1, sType_);
      }
      if (!getIpBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, ip_);
      }
      if (port_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(3, port_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof InternalRegister)) {
        return super.equals(obj);
      }
      InternalRegister other = (InternalRegister) obj;

      if (getSType()
          != other.getSType()) {
        return false;
      }
      if (!getIp()
          .equals(other.getIp())) {
        return false;
      }
      if (getPort()
          != other.getPort()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STYPE_FIELD_NUMBER;
      hash = (53 * hash) + getSType();
      hash = (37 * hash) + IP_FIELD_NUMBER;
      hash = (53 * hash) + getIp().hashCode();
      hash = (37 * hash) + PORT_FIELD_NUMBER;
      hash = (53 * hash) + getPort();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole buffer as one InternalRegister.
     */
    public static InternalRegister parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InternalRegister parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternalRegister parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InternalRegister parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternalRegister parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InternalRegister parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternalRegister parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static InternalRegister parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed InternalRegister, or returns null at a clean end of stream.
     */
    public static InternalRegister parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static InternalRegister parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InternalRegister parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static InternalRegister parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Returns an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InternalRegister prototype) {
      // Copies the prototype's non-default fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code Garuda.InternalRegister}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Garuda.InternalRegister)
        InternalRegisterOrBuilder {

      public static final Descriptors.Descriptor
      getDescriptor() {
        return IMServerActivity.internal_static_Garuda_InternalRegister_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return IMServerActivity.internal_static_Garuda_InternalRegister_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                InternalRegister.class, Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMServerActivity.InternalRegister.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        sType_ = 0;

        ip_ = "";

        port_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return IMServerActivity.internal_static_Garuda_InternalRegister_descriptor;
      }

      @Override
      public InternalRegister getDefaultInstanceForType() {
        return InternalRegister.getDefaultInstance();
      }

      @Override
      public InternalRegister build() {
        final InternalRegister result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public InternalRegister buildPartial() {
        final InternalRegister result = new InternalRegister(this);
        result.sType_ = sType_;
        result.ip_ = ip_;
        result.port_ = port_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof InternalRegister) {
          return mergeFrom((InternalRegister) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only nonzero sType and port and a non-empty ip. For example, merging an ip of ""
       * keeps the current ip.
       */
      public Builder mergeFrom(InternalRegister other) {
        if (other == InternalRegister.getDefaultInstance()) {
          return this;
        }
        if (other.getSType() != 0) {
          setSType(other.getSType());
        }
        if (!other.getIp().isEmpty()) {
          ip_ = other.ip_;
          onChanged();
        }
        if (other.getPort() != 0) {
          setPort(other.getPort());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InternalRegister parsedMessage = null;
        // A failed parse still merges its partial result before rethrowing.
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InternalRegister) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int sType_;

      /**
       * <code>int32 sType = 1;</code>
       */
      public int getSType() {
        return sType_;
      }

      /**
       * <code>int32 sType = 1;</code>
       */
      public Builder setSType(int value) {

        // Any int is accepted. 0 matches the cleared state.
        sType_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 sType = 1;</code>
       */
      public Builder clearSType() {

        sType_ = 0;
        onChanged();
        return this;
      }

      private Object ip_ = "";

      /**
       * <code>string ip = 2;</code>
       */
      public String getIp() {
        // Returns ip as a String, decoding once.
        final Object ref = ip_;
        if (!(ref instanceof String)) {
          final ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          ip_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string ip = 2;</code>
       */
      public ByteString
      getIpBytes() {
        // Returns ip as bytes, encoding once.
        final Object ref = ip_;
        if (ref instanceof String) {
          final ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ip_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>string ip = 2;</code>
       */
      public Builder setIp(
          String value) {
        // Null is rejected. The text is not checked as an address.
        Objects.requireNonNull(value);

        ip_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string ip = 2;</code>
       */
      public Builder clearIp() {

        // Resets ip to the empty string.
        ip_ = getDefaultInstance().getIp();
        onChanged();
        return this;
      }

      /**
       * <code>string ip = 2;</code>
       */
      public Builder setIpBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Only valid UTF-8 bytes are accepted.
        checkByteStringIsUtf8(value);

        ip_ = value;
        onChanged();
        return this;
      }

      private int port_;

      /**
       * <code>int32 port = 3;</code>
       */
      public int getPort() {
        return port_;
      }

      /**
       * <code>int32 port = 3;</code>
       */
      public Builder setPort(int value) {

        // Any int is stored, with no port range check.
        port_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 port = 3;</code>
       */
      public Builder clearPort() {

        // Resets port to 0, which is omitted from the output.
        port_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Garuda.InternalRegister)
    }

    // @@protoc_insertion_point(class_scope:Garuda.InternalRegister)
    private static final InternalRegister DEFAULT_INSTANCE;

    static {
      // Shared all-default InternalRegister.
      DEFAULT_INSTANCE = new InternalRegister();
    }

    public static InternalRegister getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<InternalRegister>
        PARSER = new AbstractParser<InternalRegister>() {
      @Override
      public InternalRegister parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InternalRegister(input, extensionRegistry);
      }
    };

    public static Parser<InternalRegister> parser() {
      return PARSER;
    }

    @Override
    public Parser<InternalRegister> getParserForType() {
      return PARSER;
    }

    @Override
    public InternalRegister getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Returns a new default InternalRegister for reflective creation.
      return new InternalRegister();
    }

  }

  /**
   * Read view shared by DeviceDetail and its Builder. Each of the three strings can be read as
   * text or as UTF-8 bytes.
   */
  public interface DeviceDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Garuda.DeviceDetail)
      MessageOrBuilder {

    /**
     * <pre>
     *os
     * </pre>
     *
     * <code>string os = 1;</code>
     */
    String getOs();

    /**
     * <pre>
     *os
     * </pre>
     *
     * <code>string os = 1;</code>
     */
    ByteString
        getOsBytes();

    /**
     * <pre>
     *brand
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    String getBrand();

    /**
     * <pre>
     *brand
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    ByteString
        getBrandBytes();

    /**
     * <pre>
     *model
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    String getModel();

    /**
     * <pre>
     *model
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    ByteString
        getModelBytes();
  }

  /**
   * Read view shared by Out and its Builder, covering isReconn, effectiveTime and deviceid.
   */
  public interface OutOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Garuda.Out)
      MessageOrBuilder {

    /**
     * <pre>
     *是否重连
     * </pre>
     *
     * <code>bool isReconn = 1;</code>
     */
    boolean getIsReconn();

    /**
     * <pre>
     *有效时间
     * </pre>
     *
     * <code>int64 effectiveTime = 2;</code>
     */
    long getEffectiveTime();

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 3;</code>
     */
    String getDeviceid();

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string deviceid = 3;</code>
     */
    ByteString
        getDeviceidBytes();
  }

  /**
   * Read view shared by InternalRegister and its Builder, covering sType, ip and port.
   */
  public interface InternalRegisterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Garuda.InternalRegister)
      MessageOrBuilder {

    /**
     * <code>int32 sType = 1;</code>
     */
    int getSType();

    /**
     * <code>string ip = 2;</code>
     */
    String getIp();

    /**
     * <code>string ip = 2;</code>
     */
    ByteString
        getIpBytes();

    /**
     * <code>int32 port = 3;</code>
     */
    int getPort();
  }

  /**
   * These descriptors and accessor tables are assigned once in the static block below, and each
   * message's getDescriptor and internalGetFieldAccessorTable read them.
   */
  private static final Descriptors.Descriptor
      internal_static_Garuda_Register_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_Garuda_Register_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_Garuda_DeviceDetail_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_Garuda_DeviceDetail_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_Garuda_Out_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_Garuda_Out_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_Garuda_InternalRegister_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_Garuda_InternalRegister_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned once in the static block, before any nested type can read it.
   */
  private static Descriptors.FileDescriptor
      descriptor;

  static {
    // The schema is held as serialized string chunks, and internalBuildGeneratedFileFrom parses
    // them. The message and field layout it describes must stay in step with the classes above, or
    // descriptor lookups and reflection will not match them.
    String[] descriptorData = {
        "\n\026IMServerActivity.proto\022\006Garuda\032\020IMCon" +
            "stant.proto\"\211\002\n\010Register\022\020\n\010deviceid\030\001 \001" +
            "(\t\022\020\n\010termType\030\002 \001(\005\022\022\n\nappVersion\030\003 \001(" +
            "\t\022\017\n\007appName\030\004 \001(\t\022\017\n\007channel\030\005 \001(\t\022*\n\014d" +
            "eviceDetail\030\006 \001(\0132\024.Garuda.DeviceDetail\022" +
            "\021\n\tuserToken\030\007 \001(\t\022\"\n\010userInfo\030\010 \001(\0132\020." +
            "Garuda.UserInfo\022\020\n\010isReconn\030\t \001(\010\022\021\n\taut" +
            "hToken\030\n \001(\014\022\n\n\002m1\030\013 \001(\014\022\017\n\007rResult\030\014 \001(" +
            "\005\"8\n\014DeviceDetail\022\n\n\002os\030\001 \001(\t\022\r\n\005brand\030\002 " +
            "\001(\t\022\r\n\005model\030\003 \001(\t\"@\n\003Out\022\020\n\010isReconn\030\001 " +
            "\001(\010\022\025\n\reffectiveTime\030\002 \001(\003\022\020\n\010deviceid\030\003" +
            " \001(\t\";\n\020InternalRegister\022\r\n\005sType\030\001 \001(\005\022" +
            "\n\n\002ip\030\002 \001(\t\022\014\n\004port\030\003 \001(\005B1\n\034com.asiainn" +
            "o.garuda.im.proto\242\002\020IMServerActivityb\006proto3"
    };
    // Builds the file descriptor, resolving nested references such as the UserInfo type through
    // IMConstant's descriptor, which is initialised first as a side effect.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
                IMConstant.getDescriptor(),
            });
    // Indexes 0 to 3 follow the order of message types in the schema: Register, DeviceDetail, Out,
    // InternalRegister.
    internal_static_Garuda_Register_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Names are listed in field number order, 1 to 12, and each one maps to get and set methods by
    // prefix, for example "RResult" to getRResult and setRResult.
    internal_static_Garuda_Register_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Garuda_Register_descriptor,
        new String[]{"Deviceid", "TermType", "AppVersion", "AppName", "Channel", "DeviceDetail", "UserToken", "UserInfo", "IsReconn", "AuthToken", "M1", "RResult",});
    // Index 1 is DeviceDetail.
    internal_static_Garuda_DeviceDetail_descriptor =
        getDescriptor().getMessageTypes().get(1);
    // "Os", "Brand" and "Model" map to fields 1, 2 and 3.
    internal_static_Garuda_DeviceDetail_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Garuda_DeviceDetail_descriptor,
        new String[]{"Os", "Brand", "Model",});
    // Index 2 is Out.
    internal_static_Garuda_Out_descriptor =
        getDescriptor().getMessageTypes().get(2);
    // The names follow Out's field order, so "Deviceid" is field 3 here.
    internal_static_Garuda_Out_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Garuda_Out_descriptor,
        new String[]{"IsReconn", "EffectiveTime", "Deviceid",});
    // Index 3 is InternalRegister.
    internal_static_Garuda_InternalRegister_descriptor =
        getDescriptor().getMessageTypes().get(3);
    // "SType", "Ip" and "Port" bind to getSType, getIp and getPort and their setters.
    internal_static_Garuda_InternalRegister_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Garuda_InternalRegister_descriptor,
        new String[]{"SType", "Ip", "Port",});
    IMConstant.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
