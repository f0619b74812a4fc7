/*
 * Maps one MinMaxPair to another and may throw any checked exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ThrowingTransformer{
    @NonNull
    MinMaxPair apply(@NonNull MinMaxPair upstream) throws Exception;
}
