/*
 * Holds shared keys, request codes and numeric status, level, type and mode values, plus three
 * limits that can be changed at runtime. There is no logic here, so each value means only what the
 * reading code makes of it.
 */
package unnamed;

public class AppConstants4 {
    public static final String KEY_ONE = "key";
    public static final String KEY_TWO = "key2";
    public static final String ENVIRONMENT_KEY = "environment";
    public static final int REQUEST_CODE_PRIMARY = 10000;
    public static final int REQUEST_CODE_SECONDARY = 10001;

    public static final int STATUS_CODE_100 = 100;
    public static final int STATUS_CODE_101 = 101;
    public static final int STATUS_CODE_102 = 102;
    public static final int STATUS_CODE_103 = 103;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int TYPE_THIRTEEN = 13;
    public static final int TYPE_FOURTEEN = 14;

    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Not final, so any code may reassign it at runtime; 60 * 1000 is 60000 ms, one minute.
     */
    public static long CACHE_TIMEOUT_MS = 60 * 1000;
    /**
     * The 15L suffix makes the product a long; 15L * 1000 is 15000 ms.
     */
    public static long RETRY_DELAY_MS = 15L * 1000;
    public static int PAGE_SIZE_LIMIT = 50;
}
