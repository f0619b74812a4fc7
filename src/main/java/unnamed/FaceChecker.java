/*
 * Contract for face checks: isValid reports the checker's state, and checkFace judges an
 * STMobile106 array.
 */
package unnamed;

import com.sensetime.stmobile.model.STMobile106;

public interface FaceChecker {
    boolean isValid();

    boolean checkFace(STMobile106[] stMobile106List);
}
