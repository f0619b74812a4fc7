/*
 * Maps a Java class to an int made of single-bit flags; each FLAG_n is the bit with value n, and
 * the masks add distinct bits, so they equal bitwise ORs. getTypeFlags tests, in order, Object,
 * String, primitives, Number subclasses and arrays, and then checks other types by assignability.
 * Every numeric type gets FLAG_2048 plus one lower bit.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypeFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_8192 = 8192;
    public static final int FLAG_16384 = 16384;
    public static final int FLAG_32768 = 32768;
    public static final int FLAG_65536 = 65536;
    public static final int FLAG_131072 = 131072;
    public static final int FLAG_262144 = 262144;
    public static final int FLAG_524288 = 524288;


    /**
     * The sum is 522240: every flag from 2048 through 262144. It is returned for Object and leaves
     * out FLAG_524288 and all bits below 2048.
     */
    public static final int MASK_OBJECT = FLAG_2048 + FLAG_4096 + FLAG_8192 + FLAG_16384 + FLAG_32768 + FLAG_65536 + FLAG_131072 + FLAG_262144;
    public static final int MASK_316 = FLAG_4 + FLAG_8 + FLAG_16 + FLAG_32 + FLAG_256;
    public static final int MASK_704 = FLAG_64 + FLAG_128 + FLAG_512;
    /**
     * MASK_316 and MASK_704 together make MASK_1020; adding FLAG_1024 gives MASK_2044.
     */
    public static final int MASK_1020 = FLAG_4 + FLAG_8 + FLAG_16 + FLAG_32 + FLAG_64 + FLAG_128 + FLAG_256 + FLAG_512;
    public static final int MASK_2044 = FLAG_4 + FLAG_8 + FLAG_16 + FLAG_32 + FLAG_64 + FLAG_128 + FLAG_256 + FLAG_512 + FLAG_1024;


    /**
     * A null key throws NullPointerException at the isPrimitive check.
     */
    public static int getTypeFlags(Class<?> key) {
        if (key == Object.class) {
            return MASK_OBJECT;
        }

        if (key == String.class) {
            return FLAG_8192;
        } else {
            if (key.isPrimitive()) {
                // Each value is FLAG_2048 plus one bit: int 2064 = 2048 + 16, long 2080 = 2048 +
                // 32, double 2176 = 2048 + 128, float 2112 = 2048 + 64, byte 2052 = 2048 + 4, and
                // short 2056 = 2048 + 8.
                if (key == Integer.TYPE)
                    return 2064;
                if (key == Long.TYPE)
                    return 2080;
                if (key == Double.TYPE)
                    return 2176;
                if (key == Float.TYPE)
                    return 2112;
                if (key == Byte.TYPE)
                    return 2052;
                if (key == Short.TYPE)
                    return 2056;
                if (key == Character.TYPE)
                    return FLAG_524288;
                if (key == Boolean.TYPE)
                    return FLAG_16384;
                // void.class is the only primitive left at this point, so it maps to 0.
                return 0;
            } else {
                if (Number.class.isAssignableFrom(key)) {
                    // The boxed types get the same values as their primitives.
                    if (key == Integer.class)
                        return 2064;
                    if (key == Long.class)
                        return 2080;
                    if (key == Double.class)
                        return 2176;
                    if (key == Float.class)
                        return 2112;
                    if (key == Byte.class)
                        return 2052;
                    if (key == Short.class)
                        return 2056;
                    // BigDecimal gives 2560 = 2048 + 512 and BigInteger gives 2304 = 2048 + 256,
                    // subclasses included. Any other Number gives 3072 = 2048 + 1024.
                    if (BigDecimal.class.isAssignableFrom(key))
                        return 2560;
                    if (BigInteger.class.isAssignableFrom(key))
                        return 2304;
                    return 3072;
                } else {
                    if (key.isArray())
                        return FLAG_262144;
                    // A flag is added when key is that type or one of its supertypes. For example,
                    // Comparable matches String, Date and Boolean for 28672, Collection matches
                    // List and Set for 196608, and an unrelated class gives 0. Character is
                    // matched only by identity.
                    int flags = 0;
                    if (key.isAssignableFrom(String.class))
                        flags |= FLAG_8192;
                    if (key.isAssignableFrom(Date.class))
                        flags |= FLAG_4096;
                    if (key.isAssignableFrom(Boolean.class))
                        flags |= FLAG_16384;
                    if (key.isAssignableFrom(Map.class))
                        flags |= FLAG_32768;
                    if (key.isAssignableFrom(List.class))
                        flags |= FLAG_65536;
                    if (key.isAssignableFrom(Set.class))
                        flags |= FLAG_131072;
                    if (key == Character.class)
                        flags |= FLAG_524288;
                    return flags;
                }
            }
        }
    }
}
