package com.ixdevex.uplive.proto.service;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class AnchorSignTypeOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001cservice/AnchorSignType.proto*9\n\u000eAnchorSignType\u0012\f\n\bPLATFORM\u0010\u0000\u0012\t\n\u0005GUILD\u0010\u0001\u0012\u000e\n\nCOMPLETION\u0010\u0002B#\n!com.asiainno.uplive.proto.serviceb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public enum AnchorSignType implements ProtocolMessageEnum {
        PLATFORM(0),
        GUILD(1),
        COMPLETION(2),
        UNRECOGNIZED(-1);
        
        public static final int COMPLETION_VALUE = 2;
        public static final int GUILD_VALUE = 1;
        public static final int PLATFORM_VALUE = 0;
        private static final Internal.EnumLiteMap<AnchorSignType> internalValueMap = new Internal.EnumLiteMap<AnchorSignType>() {
            public AnchorSignType findValueByNumber(int number) {
                return AnchorSignType.forNumber(number);
            }
        };
        private static final AnchorSignType[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AnchorSignType valueOf(int number) {
            return forNumber(number);
        }

        public static AnchorSignType forNumber(int number) {
            if (number == 0) {
                return PLATFORM;
            }
            if (number == 1) {
                return GUILD;
            }
            if (number != 2) {
                return null;
            }
            return COMPLETION;
        }

        public static Internal.EnumLiteMap<AnchorSignType> internalGetValueMap() {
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
            return AnchorSignTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static AnchorSignType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        AnchorSignType(int value) {
            this.value = value;
        }
    }

    private AnchorSignTypeOuterClass() {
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
