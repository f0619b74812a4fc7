/*
 * Immutable, final holder of a one-time id and password whose toString returns a fixed masked
 * string, so printing the object never shows either value.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OneTimeIdAndPassword {

    @NonNull public final String oneTimeId;
    @NonNull public final String oneTimePassword;

    public OneTimeIdAndPassword(@NonNull String oneTimeId, @NonNull String oneTimePassword) {
        this.oneTimeId = oneTimeId;
        this.oneTimePassword = oneTimePassword;
    }

    @Override
    public final String toString() {
        return "OneTimeIdAndPassword{id='#####', password='#####'}";
    }

}
