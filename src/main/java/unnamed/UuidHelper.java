/*
 * Returns a random UUID string; if generation throws, logs the error and returns "pp" plus current
 * milliseconds.
 */
package unnamed;

import java.util.UUID;

public class UuidHelper {

    public static String generateUuid(){
        try {
            return UUID.randomUUID().toString();
        }catch (Exception e){
            Logger6.logError(e);
            return "pp"+System.currentTimeMillis();
        }
    }


}
