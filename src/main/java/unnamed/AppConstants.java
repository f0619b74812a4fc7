/*
 * Holds app-wide constants: two version numbers, the message prefixes, none/one values for mode,
 * level and option, command types and codes, and two shared byte arrays.
 */
package unnamed;

public class AppConstants {
    public static final int VERSION_TWO = 2;
    public static final int VERSION_ONE = 1;
    /**
     * Not final, so any code can change it at runtime, while IM_PREFIX_DEFAULT keeps the starting
     * value.
     */
    public static String IM_PREFIX = "PPIM";
    public static final String IM_PREFIX_DEFAULT = "PPIM";
    public static final String CR_PREFIX = "PPCR";
    public static final String ACCOUNT_INFO_KEY = "AccountInfo";//帐号信息
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ONE = 1;
    public static final int OPTION_NONE = 0;
    public static final int OPTION_ONE = 1;

    /**
     * cmd Type
     */
    public static final short CMD_TWO = 2;
    public static final short CMD_ONE = 1;

    /**
     * Static and never assigned here, so both stay null until some code sets them.
     */
    public static byte[] keyBytes;
    public static byte[] ivBytes;
    /**
     * cmd code
     */
    public static final short CMD_201 = 201;
    public static final short CMD_202 = 202;

    public static final short CMD_100 = 100;
}
