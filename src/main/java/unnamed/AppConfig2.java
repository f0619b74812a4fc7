/*
 * Compile-time constants marking a release build, with debug off, and a package name.
 */
package unnamed;

public final class AppConfig2 {

	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE="release";
	public static final String WHATSAPP_PACKAGE = "com.ixdevex.ppthird.whatsapp";
}
