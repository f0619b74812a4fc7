package com.ixdevex.uplive.proto.service;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class CdnModuleOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017service/CdnModule.proto*W\n\tCdnModule\u0012\b\n\u0004NONE\u0010\u0000\u0012\b\n\u0004HTTP\u0010\u0001\u0012\u0007\n\u0003PIC\u0010\u0002\u0012\b\n\u0004GIFT\u0010\u0003\u0012\n\n\u0006UPLOAD\u0010\u0004\u0012\u000f\n\u000bAPM_MONITOR\u0010\u0005\u0012\u0006\n\u0002H5\u0010\u0006B/\n!com.asiainno.uplive.proto.service\u00a2\u0002\tCdnModuleb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public enum CdnModule implements ProtocolMessageEnum {
        NONE(0),
        HTTP(1),
        PIC(2),
        GIFT(3),
        UPLOAD(4),
        APM_MONITOR(5),
        H5(6),
        UNRECOGNIZED(-1);
        
        public static final int APM_MONITOR_VALUE = 5;
        public static final int GIFT_VALUE = 3;
        public static final int H5_VALUE = 6;
        public static final int HTTP_VALUE = 1;
        public static final int NONE_VALUE = 0;
        public static final int PIC_VALUE = 2;
        public static final int UPLOAD_VALUE = 4;
        private static final Internal.EnumLiteMap<CdnModule> internalValueMap = new Internal.EnumLiteMap<CdnModule>() {
            public CdnModule findValueByNumber(int number) {
                return CdnModule.forNumber(number);
            }
        };
        private static final CdnModule[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static CdnModule valueOf(int number) {
            return forNumber(number);
        }

        public static CdnModule forNumber(int number) {
            switch (number) {
                case 0:
                    return NONE;
                case 1:
                    return HTTP;
                case 2:
                    return PIC;
                case 3:
                    return GIFT;
                case 4:
                    return UPLOAD;
                case 5:
                    return APM_MONITOR;
                case 6:
                    return H5;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CdnModule> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return CdnModuleOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static CdnModule valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        CdnModule(int value) {
            this.value = value;
        }
    }

    private CdnModuleOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
