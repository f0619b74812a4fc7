package com.ixdevex.uplive.proto.monitor.stream;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class MonitorStreamActionTypeOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n,monitor_stream/MonitorStreamActionType.proto*¯\u0004\n\u0017MonitorStreamActionType\u0012\u001f\n\u001bMONITOR_STREAM_TYPE_DEFAULT\u0010\u0000\u0012\u000e\n\nCHANGE_NET\u0010\u0001\u0012\f\n\bAPP_DESK\u0010\u0002\u0012\b\n\u0004QUIT\u0010\u0003\u0012\u000f\n\u000bCHANGE_ROLE\u0010\u0004\u0012\u0010\n\fVIDEO_SWITCH\u0010\u0005\u0012\u0010\n\fAUDIO_SWITCH\u0010\u0006\u0012\u000e\n\nLIVE_START\u0010\u0007\u0012\r\n\tLIVE_OVER\u0010\b\u0012\f\n\bSDK_INTO\u0010\t\u0012\u0014\n\u0010SDK_INTO_SUCCESS\u0010\n\u0012\u0011\n\rSDK_INTO_FAIL\u0010\u000b\u0012\u001a\n\u0016SEND_VIDEO_FIRST_FRAME\u0010\f\u0012\u001a\n\u0016SEND_AUDIO_FIRST_FRAME\u0010\r\u0012\u0017\n\u0013RECEIVE_FIRST_FRAME\u0010\u000e\u0012\r\n\tPULL_FAIL\u0010\u000f\u0012\u000e\n\nMIKE_APPLY\u0010\u0010\u0012\u0015\n\u0011MIKE_CANCLE_APPLY\u0010\u0011\u0012\u000e\n\nMIKE_AGREE\u0010\u0012\u0012\u0012\n\u000eMIKE_NOT_AGREE\u0010\u0013\u0012\u000b\n\u0007MIKE_ON\u0010\u0014\u0012\u0010\n\fMIKE_SUCCESS\u0010\u0015\u0012\r\n\tMIKE_FAIL\u0010\u0016\u0012\f\n\bMIKE_OFF\u0010\u0017\u0012\f\n\bPK_START\u0010\u0018\u0012\u000b\n\u0007PK_OVER\u0010\u0019\u0012\u0014\n\u0010CHANGE_PULL_TYPE\u0010\u001a\u0012\b\n\u0004INTO\u0010\u001b\u0012\u000e\n\nCHANGE_SDK\u0010\u001c\u0012\u000e\n\nMIC_NO_ONE\u0010\u001dBD\n(com.asiainno.uplive.proto.monitor.stream¢\u0002\u0017MonitorStreamActionTypeb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private MonitorStreamActionTypeOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum MonitorStreamActionType implements ProtocolMessageEnum {
        MONITOR_STREAM_TYPE_DEFAULT(0),
        CHANGE_NET(1),
        APP_DESK(2),
        QUIT(3),
        CHANGE_ROLE(4),
        VIDEO_SWITCH(5),
        AUDIO_SWITCH(6),
        LIVE_START(7),
        LIVE_OVER(8),
        SDK_INTO(9),
        SDK_INTO_SUCCESS(10),
        SDK_INTO_FAIL(11),
        SEND_VIDEO_FIRST_FRAME(12),
        SEND_AUDIO_FIRST_FRAME(13),
        RECEIVE_FIRST_FRAME(14),
        PULL_FAIL(15),
        MIKE_APPLY(16),
        MIKE_CANCLE_APPLY(17),
        MIKE_AGREE(18),
        MIKE_NOT_AGREE(19),
        MIKE_ON(20),
        MIKE_SUCCESS(21),
        MIKE_FAIL(22),
        MIKE_OFF(23),
        PK_START(24),
        PK_OVER(25),
        CHANGE_PULL_TYPE(26),
        INTO(27),
        CHANGE_SDK(28),
        MIC_NO_ONE(29),
        UNRECOGNIZED(-1);
        public static final int APP_DESK_VALUE = 2;
        public static final int AUDIO_SWITCH_VALUE = 6;
        public static final int CHANGE_NET_VALUE = 1;
        public static final int CHANGE_PULL_TYPE_VALUE = 26;
        public static final int CHANGE_ROLE_VALUE = 4;
        public static final int CHANGE_SDK_VALUE = 28;
        public static final int INTO_VALUE = 27;
        public static final int LIVE_OVER_VALUE = 8;
        public static final int LIVE_START_VALUE = 7;
        public static final int MIC_NO_ONE_VALUE = 29;
        public static final int MIKE_AGREE_VALUE = 18;
        public static final int MIKE_APPLY_VALUE = 16;
        public static final int MIKE_CANCLE_APPLY_VALUE = 17;
        public static final int MIKE_FAIL_VALUE = 22;
        public static final int MIKE_NOT_AGREE_VALUE = 19;
        public static final int MIKE_OFF_VALUE = 23;
        public static final int MIKE_ON_VALUE = 20;
        public static final int MIKE_SUCCESS_VALUE = 21;
        public static final int MONITOR_STREAM_TYPE_DEFAULT_VALUE = 0;
        public static final int PK_OVER_VALUE = 25;
        public static final int PK_START_VALUE = 24;
        public static final int PULL_FAIL_VALUE = 15;
        public static final int QUIT_VALUE = 3;
        public static final int RECEIVE_FIRST_FRAME_VALUE = 14;
        public static final int SDK_INTO_FAIL_VALUE = 11;
        public static final int SDK_INTO_SUCCESS_VALUE = 10;
        public static final int SDK_INTO_VALUE = 9;
        public static final int SEND_AUDIO_FIRST_FRAME_VALUE = 13;
        public static final int SEND_VIDEO_FIRST_FRAME_VALUE = 12;
        public static final int VIDEO_SWITCH_VALUE = 5;
        private static final Internal.EnumLiteMap<MonitorStreamActionType> internalValueMap = new Internal.EnumLiteMap<MonitorStreamActionType>() {
            public MonitorStreamActionType findValueByNumber(int number) {
                return MonitorStreamActionType.forNumber(number);
            }
        };
        private static final MonitorStreamActionType[] VALUES = values();
        private final int value;

        private MonitorStreamActionType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MonitorStreamActionType valueOf(int value) {
            return forNumber(value);
        }

        public static MonitorStreamActionType forNumber(int value) {
            switch (value) {
                case 0:
                    return MONITOR_STREAM_TYPE_DEFAULT;
                case 1:
                    return CHANGE_NET;
                case 2:
                    return APP_DESK;
                case 3:
                    return QUIT;
                case 4:
                    return CHANGE_ROLE;
                case 5:
                    return VIDEO_SWITCH;
                case 6:
                    return AUDIO_SWITCH;
                case 7:
                    return LIVE_START;
                case 8:
                    return LIVE_OVER;
                case 9:
                    return SDK_INTO;
                case 10:
                    return SDK_INTO_SUCCESS;
                case 11:
                    return SDK_INTO_FAIL;
                case 12:
                    return SEND_VIDEO_FIRST_FRAME;
                case 13:
                    return SEND_AUDIO_FIRST_FRAME;
                case 14:
                    return RECEIVE_FIRST_FRAME;
                case 15:
                    return PULL_FAIL;
                case 16:
                    return MIKE_APPLY;
                case 17:
                    return MIKE_CANCLE_APPLY;
                case 18:
                    return MIKE_AGREE;
                case 19:
                    return MIKE_NOT_AGREE;
                case 20:
                    return MIKE_ON;
                case 21:
                    return MIKE_SUCCESS;
                case 22:
                    return MIKE_FAIL;
                case 23:
                    return MIKE_OFF;
                case 24:
                    return PK_START;
                case 25:
                    return PK_OVER;
                case 26:
                    return CHANGE_PULL_TYPE;
                case 27:
                    return INTO;
                case 28:
                    return CHANGE_SDK;
                case 29:
                    return MIC_NO_ONE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MonitorStreamActionType> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static MonitorStreamActionType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) MonitorStreamActionTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
