/*
 * Holds compile-time constants for a release build with debugging off, version code 31 and name
 * 4.1.0, and javac inlines such constants into the classes that read them.
 */
package unnamed;

public final class LibraryConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 31;
    public static final String VERSION_NAME = "4.1.0";
    public static final String LIBRARY_PACKAGE = "com.contrarywind.view";
    @Deprecated
    public static final String LIBRARY_PACKAGE_DEPRECATED = "com.contrarywind.view";
}
