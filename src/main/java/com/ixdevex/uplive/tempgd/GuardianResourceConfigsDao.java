/*
 * Persists GuardianResourceConfigs rows in one SQLite table through greenDAO. The entity's
 * guardLevel is stored in the "_id" integer primary key, with nine nullable text columns beside
 * it. The static createTable and dropTable manage the table, the bindValues overloads copy an
 * entity into an insert or update statement, and the readEntity methods copy a cursor row back.
 * All of these rely on one shared column order: the Properties ordinal, the CREATE TABLE position,
 * the cursor index minus offset and the bind index minus one must agree, so adding or reordering a
 * column means changing all four together.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.GuardianResourceConfigs;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps GuardianResourceConfigs to table GUARDIAN_RESOURCE_CONFIGS, keyed by the guard level.
 */
public class GuardianResourceConfigsDao extends AbstractDao<GuardianResourceConfigs, Long> {

    /**
     * Table name as greenDAO and raw queries see it; it must match the quoted name used in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "GUARDIAN_RESOURCE_CONFIGS";

    /**
     * Properties of entity GuardianResourceConfigs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: the Long guardLevel field lives in the "_id"
         * column, so a query on this property compares against "_id", not a column named
         * guardLevel.
         */
        public static final Property GuardLevel = new Property(0, Long.class, "guardLevel", true, "_id");
        public static final Property GuardName = new Property(1, String.class, "guardName", false, "guardName");
        public static final Property GuardBorderUrlStar = new Property(2, String.class, "guardBorderUrlStar", false, "guardBorderUrlStar");
        public static final Property GuardBorderUrlBig = new Property(3, String.class, "guardBorderUrlBig", false, "guardBorderUrlBig");
        public static final Property GuardBorderMiddle = new Property(4, String.class, "guardBorderMiddle", false, "guardBorderMiddle");
        public static final Property GuardBorderSmall = new Property(5, String.class, "guardBorderSmall", false, "guardBorderSmall");
        public static final Property GuardBorderMedalSmall = new Property(6, String.class, "guardBorderMedalSmall", false, "guardBorderMedalSmall");
        public static final Property GuardAnimationUrl = new Property(7, String.class, "guardAnimationUrl", false, "guardAnimationUrl");
        public static final Property GuardAnimationVoiceUrl = new Property(8, String.class, "guardAnimationVoiceUrl", false, "guardAnimationVoiceUrl");
        /**
         * Ordinal 9 is the last column; readEntity reads it at offset + 9 and bindValues binds it
         * at index 10.
         */
        public static final Property AnimationMD5 = new Property(9, String.class, "animationMD5", false, "animationMD5");
    }

    public GuardianResourceConfigsDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the base class the owning session; the single-argument form above works
     * without one.
     */
    public GuardianResourceConfigsDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Either an empty string or "IF NOT EXISTS " with its trailing space, so true yields
        // CREATE TABLE IF NOT EXISTS "GUARDIAN_RESOURCE_CONFIGS"; with false, SQLite rejects the
        // statement when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid, which is
        // why updateKeyAfterInsert can copy the row id straight into guardLevel.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARDIAN_RESOURCE_CONFIGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: guardLevel
                "\"guardName\" TEXT," + // 1: guardName
                "\"guardBorderUrlStar\" TEXT," + // 2: guardBorderUrlStar
                "\"guardBorderUrlBig\" TEXT," + // 3: guardBorderUrlBig
                "\"guardBorderMiddle\" TEXT," + // 4: guardBorderMiddle
                "\"guardBorderSmall\" TEXT," + // 5: guardBorderSmall
                "\"guardBorderMedalSmall\" TEXT," + // 6: guardBorderMedalSmall
                "\"guardAnimationUrl\" TEXT," + // 7: guardAnimationUrl
                "\"guardAnimationVoiceUrl\" TEXT," + // 8: guardAnimationVoiceUrl
                "\"animationMD5\" TEXT);"); // 9: animationMD5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite reject the
        // statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARDIAN_RESOURCE_CONFIGS\"";
        db.execSQL(sql);
    }

    /**
     * Binds for greenDAO's Database abstraction; the SQLiteStatement overload below must use
     * exactly the same indices and null handling, or the two write paths would store different
     * rows.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GuardianResourceConfigs entity) {
        // Statements are reused between entities, so old bindings are cleared first; a field
        // skipped below because it is null then goes in as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        // A null guardLevel leaves index 1 unbound, so on insert SQLite assigns the next rowid as
        // the key.
        Long guardLevel = entity.getGuardLevel();
        if (guardLevel != null) {
            // Bind indices are 1-based, one more than the Properties ordinal: ordinal 0 binds at 1
            // and ordinal 9 at 10.
            stmt.bindLong(1, guardLevel);
        }

        String guardName = entity.getGuardName();
        if (guardName != null) {
            stmt.bindString(2, guardName);
        }

        String guardBorderUrlStar = entity.getGuardBorderUrlStar();
        if (guardBorderUrlStar != null) {
            stmt.bindString(3, guardBorderUrlStar);
        }

        String guardBorderUrlBig = entity.getGuardBorderUrlBig();
        if (guardBorderUrlBig != null) {
            stmt.bindString(4, guardBorderUrlBig);
        }

        String guardBorderMiddle = entity.getGuardBorderMiddle();
        if (guardBorderMiddle != null) {
            stmt.bindString(5, guardBorderMiddle);
        }

        String guardBorderSmall = entity.getGuardBorderSmall();
        if (guardBorderSmall != null) {
            stmt.bindString(6, guardBorderSmall);
        }

        String guardBorderMedalSmall = entity.getGuardBorderMedalSmall();
        if (guardBorderMedalSmall != null) {
            stmt.bindString(7, guardBorderMedalSmall);
        }

        String guardAnimationUrl = entity.getGuardAnimationUrl();
        if (guardAnimationUrl != null) {
            stmt.bindString(8, guardAnimationUrl);
        }

        String guardAnimationVoiceUrl = entity.getGuardAnimationVoiceUrl();
        if (guardAnimationVoiceUrl != null) {
            stmt.bindString(9, guardAnimationVoiceUrl);
        }

        String animationMD5 = entity.getAnimationMD5();
        if (animationMD5 != null) {
            stmt.bindString(10, animationMD5);
        }
    }

    /**
     * Android SQLiteStatement counterpart of the method above, kept identical in its indices and
     * null checks.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, GuardianResourceConfigs entity) {
        stmt.clearBindings();

        Long guardLevel = entity.getGuardLevel();
        if (guardLevel != null) {
            stmt.bindLong(1, guardLevel);
        }

        String guardName = entity.getGuardName();
        if (guardName != null) {
            stmt.bindString(2, guardName);
        }

        String guardBorderUrlStar = entity.getGuardBorderUrlStar();
        if (guardBorderUrlStar != null) {
            stmt.bindString(3, guardBorderUrlStar);
        }

        String guardBorderUrlBig = entity.getGuardBorderUrlBig();
        if (guardBorderUrlBig != null) {
            stmt.bindString(4, guardBorderUrlBig);
        }

        String guardBorderMiddle = entity.getGuardBorderMiddle();
        if (guardBorderMiddle != null) {
            stmt.bindString(5, guardBorderMiddle);
        }

        String guardBorderSmall = entity.getGuardBorderSmall();
        if (guardBorderSmall != null) {
            stmt.bindString(6, guardBorderSmall);
        }

        String guardBorderMedalSmall = entity.getGuardBorderMedalSmall();
        if (guardBorderMedalSmall != null) {
            stmt.bindString(7, guardBorderMedalSmall);
        }

        String guardAnimationUrl = entity.getGuardAnimationUrl();
        if (guardAnimationUrl != null) {
            stmt.bindString(8, guardAnimationUrl);
        }

        String guardAnimationVoiceUrl = entity.getGuardAnimationVoiceUrl();
        if (guardAnimationVoiceUrl != null) {
            stmt.bindString(9, guardAnimationVoiceUrl);
        }

        String animationMD5 = entity.getAnimationMD5();
        if (animationMD5 != null) {
            stmt.bindString(10, animationMD5);
        }
    }

    /**
     * Reads only the key column at offset + 0, where offset is the cursor position of this
     * entity's first column; a NULL there yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an empty entity and fills it through the overload below, so both read paths share
     * one column mapping.
     */
    @Override
    public GuardianResourceConfigs readEntity(Cursor cursor, int offset) {
        GuardianResourceConfigs entity = new GuardianResourceConfigs();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Column i of the entity sits at cursor index offset + i, so with offset 3 guardName is read
     * from index 4. Each column is checked with isNull first, so empty columns become null fields.
     */
    @Override
    public void readEntity(Cursor cursor, GuardianResourceConfigs entity, int offset) {
        entity.setGuardLevel(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuardName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGuardBorderUrlStar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGuardBorderUrlBig(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuardBorderMiddle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGuardBorderSmall(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGuardBorderMedalSmall(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGuardAnimationUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGuardAnimationVoiceUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnimationMD5(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Called after an insert with the new row id; because "_id" aliases the rowid, that id is the
     * key. An entity inserted with a null guardLevel that SQLite placed in row 7 leaves with
     * guardLevel 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(GuardianResourceConfigs entity, long rowId) {
        entity.setGuardLevel(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key here instead of an exception.
     */
    @Override
    public Long getKey(GuardianResourceConfigs entity) {
        if (entity != null) {
            return entity.getGuardLevel();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so the entity must not be null; it counts as keyed
     * only once guardLevel is set.
     */
    @Override
    public boolean hasKey(GuardianResourceConfigs entity) {
        return entity.getGuardLevel() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
