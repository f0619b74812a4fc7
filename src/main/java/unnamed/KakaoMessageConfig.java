/*
 * Constants fixing a release build with debug off and a message template package name.
 */
package unnamed;

public final class KakaoMessageConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String TEMPLATE_PACKAGE = "com.kakao.message.template";
}
