package unnamed;

/**
 * The module names a request's RequestUrl carries (setModule), for the requests that name theirs
 * by constant.
 */
public class ApiModules {
    /** The user VIP info requests. */
    public static final String USER_VIP = "userVip";
}
