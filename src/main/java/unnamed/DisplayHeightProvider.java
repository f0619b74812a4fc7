/*
 * Declares one method that returns a display's real height for a given non-null context.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DisplayHeightProvider {
    int getDisplayRealHeight(@NotNull Context context);
}
