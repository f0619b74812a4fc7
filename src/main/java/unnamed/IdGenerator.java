/*
 * Returns a random UUID string, falling back to "pp" plus the current milliseconds if UUID
 * generation throws.
 */
package unnamed;

import java.util.UUID;

public  class IdGenerator {
    public static String generateId() {
        String id;
        try {
            id = UUID.randomUUID().toString();
        } catch (Exception e) {
            Logger6.error(e);
            id = "pp" + System.currentTimeMillis();
        }
        return id;
    }
}
