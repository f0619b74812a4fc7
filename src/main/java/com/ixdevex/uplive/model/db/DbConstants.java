/*
 * Builds database file names, each starting with PP_PREFIX, through the single shared INSTANCE;
 * the private constructor prevents any other instance.
 */
package com.ixdevex.uplive.model.db;

import org.jetbrains.annotations.NotNull;

public final class DbConstants {

    @NotNull
    public static final DbConstants INSTANCE = new DbConstants();

    @NotNull
    public static final String PP_PREFIX = "p";


    @NotNull
    public final String getMyDbPath(long uid) {
        // Per-user file: uid 42 gives "p42.db".
        return PP_PREFIX + uid + ".db";
    }

    @NotNull
    public final String getPreloadDbPath() {
        return PP_PREFIX + "up.db";
    }

    @NotNull
    public final String getPreloadCacheDbPath() {
        return PP_PREFIX + "upcache.db";
    }


    private DbConstants() {
    }

}
