/*
 * Persists LiveGameModel objects in the LIVE_GAME_MODEL table, using the game id as the SQLite row
 * key. bindValues turns a model into parameters 1 to 7, and readEntity rebuilds a model from the
 * same seven columns at a cursor offset. Both follow the ordinals in Properties and the column
 * order in createTable. When a model is inserted without a game id, updateKeyAfterInsert stores
 * SQLite's row id in it, so the same object can be updated or deleted by key afterwards.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.LiveGameModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveGameModel to table LIVE_GAME_MODEL, keyed by the game id.
 */
public class LiveGameModelDao extends AbstractDao<LiveGameModel, Long> {

    /**
     * The quoted table name in createTable and dropTable repeats this value rather than using it,
     * so all three must change together.
     */
    public static final String TABLENAME = "LIVE_GAME_MODEL";

    /**
     * Properties of entity LiveGameModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Apart from the key, which lives in _id, column names equal the property names, so
         * queries built from these constants use the camel-case names. Ordinals 0 to 6 fix both
         * the parameter index (ordinal plus one) and the cursor column (offset plus ordinal).
         */
        public static final Property GameId = new Property(0, Long.class, "gameId", true, "_id");
        public static final Property GameName = new Property(1, String.class, "gameName", false, "gameName");
        public static final Property BigPicUrl = new Property(2, String.class, "bigPicUrl", false, "bigPicUrl");
        public static final Property SmallPicUrl = new Property(3, String.class, "smallPicUrl", false, "smallPicUrl");
        public static final Property RedirectUrl = new Property(4, String.class, "redirectUrl", false, "redirectUrl");
        public static final Property ShowInMorePage = new Property(5, int.class, "showInMorePage", false, "showInMorePage");
        public static final Property OrderInMorePage = new Property(6, int.class, "orderInMorePage", false, "orderInMorePage");
    }

    public LiveGameModelDao(DaoConfig config) {
        super(config);
    }

    public LiveGameModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call harmless when the table is already there; passing false
        // makes SQLite fail on a second call.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_GAME_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: gameId
                "\"gameName\" TEXT," + // 1: gameName
                "\"bigPicUrl\" TEXT," + // 2: bigPicUrl
                "\"smallPicUrl\" TEXT," + // 3: smallPicUrl
                "\"redirectUrl\" TEXT," + // 4: redirectUrl
                "\"showInMorePage\" INTEGER NOT NULL," + // 5: showInMorePage
                "\"orderInMorePage\" INTEGER NOT NULL);"); // 6: orderInMorePage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_GAME_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * The four URL and name strings are bound only when non-null, so after clearBindings a null
     * field is written as NULL. The two int flags are always bound because their columns are NOT
     * NULL. Example: gameId null, gameName "A", other strings null, show 1, order 3 binds
     * parameters 2, 6 and 7, and SQLite assigns the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveGameModel entity) {
        stmt.clearBindings();

        Long gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindLong(1, gameId);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }

        String bigPicUrl = entity.getBigPicUrl();
        if (bigPicUrl != null) {
            stmt.bindString(3, bigPicUrl);
        }

        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(4, smallPicUrl);
        }

        String redirectUrl = entity.getRedirectUrl();
        if (redirectUrl != null) {
            stmt.bindString(5, redirectUrl);
        }
        stmt.bindLong(6, entity.getShowInMorePage());
        stmt.bindLong(7, entity.getOrderInMorePage());
    }

    /**
     * Binds exactly as the overload above but for the platform SQLiteStatement; a column added to
     * one must be added to the other.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, LiveGameModel entity) {
        stmt.clearBindings();

        Long gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindLong(1, gameId);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }

        String bigPicUrl = entity.getBigPicUrl();
        if (bigPicUrl != null) {
            stmt.bindString(3, bigPicUrl);
        }

        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(4, smallPicUrl);
        }

        String redirectUrl = entity.getRedirectUrl();
        if (redirectUrl != null) {
            stmt.bindString(5, redirectUrl);
        }
        stmt.bindLong(6, entity.getShowInMorePage());
        stmt.bindLong(7, entity.getOrderInMorePage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveGameModel readEntity(Cursor cursor, int offset) {
        LiveGameModel entity = new LiveGameModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Nullable text columns are checked with isNull first; showInMorePage and orderInMorePage are
     * read directly because NOT NULL guarantees a value. Example: offset 2 reads gameId from
     * column 2 and orderInMorePage from column 8.
     */
    @Override
    public void readEntity(Cursor cursor, LiveGameModel entity, int offset) {
        entity.setGameId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBigPicUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmallPicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRedirectUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowInMorePage(cursor.getInt(offset + 5));
        entity.setOrderInMorePage(cursor.getInt(offset + 6));
    }

    /**
     * If gameId was bound, SQLite uses it as the row id, so the value set here equals the one
     * supplied; only a model inserted without gameId gets a new number.
     */
    @Override
    protected final Long updateKeyAfterInsert(LiveGameModel entity, long rowId) {
        entity.setGameId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveGameModel entity) {
        if (entity != null) {
            return entity.getGameId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a null check, so a null argument throws, whereas getKey returns
     * null for it.
     */
    @Override
    public boolean hasKey(LiveGameModel entity) {
        return entity.getGameId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
