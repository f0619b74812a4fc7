/*
 * Reports a fixed version name and version code written into the code.
 */
package unnamed;

public class VersionInfo2 {
    public static String getVersionName(){
        return "1.5.0";
    }
    public static int getVersionCode(){
        return 16;
    }
}
