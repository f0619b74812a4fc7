/*
 * Resolves a platform source name, ignoring case, to its PlatformSource singleton.
 */
package unnamed;

public class PlatformRegistry {

        public static String biliSource = "bili";
        public static String acfunSource = "acfun";

        public static PlatformSource findSource(String source){
            // Calling equalsIgnoreCase on the constant means a null source does not throw; null or
            // unknown names yield null.
            if(biliSource.equalsIgnoreCase(source)){
                return BiliSource.getInstance();
            }else if(acfunSource.equalsIgnoreCase(source)){
                return AcfunSource.getInstance();
            }
            return null;
        }
}
