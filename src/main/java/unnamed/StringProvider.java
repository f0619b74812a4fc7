/*
 * Supplies a string on demand; get may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface StringProvider {

	@Nullable
	public String get();
}
