package unnamed;

import android.content.SharedPreferences;

/**
 * Gives access to preferences, their editor and the way edits are committed.
 */
public interface PreferenceCommitter {

    SharedPreferences get();

    SharedPreferences.Editor edit();

    /**
     * The returned boolean reports whether this editor's changes were written.
     */
    boolean commit(SharedPreferences.Editor editor);

}
