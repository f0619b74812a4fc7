/*
 * Interface for supplying a non-null set of handler entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface HandlerProvider {

    @NonNull
    Set<HandlerEntry> getHandlers();
}
