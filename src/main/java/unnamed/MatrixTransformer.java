package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Defines a class whose content can be positioned through a matrix
 */
public interface MatrixTransformer {
    Matrix getMatrix();

    /**
     * This returns nothing, so any result can only come back through destRect.
     */
    void transformRect(RectF destRect);

    void setEnableMatrix(boolean enabled);
}
