/*
 * ContextWrapper that redirects database, cache, files and external directories into a child
 * folder named subDirectory. Shared preferences are kept apart by prefixing their names with
 * namespace. Opening a database goes through getDatabasePath, the only path method here that also
 * creates its folder.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Wraps a context so that any file-system access happens under a sub-folder.
 */
public class NamespacedContext extends ContextWrapper {

    public final String namespace;
    public final String subDirectory;

    public NamespacedContext(Context base, String namespace, String subDirectory) {
        super(base);
        this.namespace = namespace;
        this.subDirectory = subDirectory;
    }

    @Override
    public File getDatabasePath(String name) {
        // Uses the parent of the base path, so databases/app.db becomes
        // databases/<subDirectory>/app.db. mkdirs ensures the folder exists before SQLite creates
        // the file.
        File dir = new File(super.getDatabasePath(name).getParentFile(), subDirectory);
        dir.mkdirs();
        return new File(dir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Going through getDatabasePath places the database in the sub-folder and creates that
        // folder first.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }

    @Override
    public File getCacheDir() {
        // Unlike getDatabasePath, these directory getters do not create the folder, so callers
        // must call mkdirs before writing.
        return new File(super.getCacheDir(), subDirectory);
    }

    @Override
    public File getExternalCacheDir() {
        // If super returns null, new File(null, subDirectory) gives a relative path named just
        // subDirectory.
        return new File(super.getExternalCacheDir(), subDirectory);
    }

    @Override
    public File getExternalFilesDir(String type) {
        return new File(super.getExternalFilesDir(type), subDirectory);
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), subDirectory);
    }

    @Override
    public SharedPreferences getSharedPreferences(final String name, final int mode) {
        // Uses namespace, not subDirectory: namespace "a" with name "prefs" opens the preferences
        // file "a:prefs".
        return super.getSharedPreferences(namespace + ":" + name, mode);
    }
}
