/*
 * Stores one typed value under a single SharedPreferences key, converting it to and from a String
 * through a SessionCodec.
 */
package unnamed;

import android.content.SharedPreferences;

public class SharedPrefValue<T> implements Preference<T> {

    public final PreferenceCommitter preferencesProvider;
    public final SessionCodec<T> converter;
    public final String key;

    public SharedPrefValue(PreferenceCommitter preferencesProvider, SessionCodec<T> converter, String key) {
        this.preferencesProvider = preferencesProvider;
        this.converter = converter;
        this.key = key;
    }

    @Override
    public T get() {
        SharedPreferences preferences = preferencesProvider.get();
        // A missing key yields null, which is handed to deserialize as is.
        String val = preferences.getString(key, null);
        return converter.deserialize(val);
    }


    @LintSuppression("CommitPrefEdits") @Override
    public void set(T data) {
        // Writes go through the committer's commit method, while clear calls commit on the editor
        // directly.
        preferencesProvider.commit(preferencesProvider.edit().putString(key, converter.serialize(data)));
    }


    @LintSuppression("CommitPrefEdits") @Override
    public void clear() {
        preferencesProvider.edit().remove(key).commit();
    }
}
