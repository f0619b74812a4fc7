/*
 * Maps OrderInfo entities to a four-column table whose primary key is the text orderId supplied by
 * the entity, not a generated number. bindValues writes entity fields into statement parameters,
 * readEntity and readKey read them back from a cursor, and the static createTable and dropTable
 * manage the schema. Because the key is text, updateKeyAfterInsert ignores the SQLite rowid and
 * returns the entity's own orderId.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.OrderInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps OrderInfo to table ORDER_INFO.
 */
public class OrderInfoDao extends AbstractDao<OrderInfo, String> {

    public static final String TABLENAME = "ORDER_INFO";

    /**
     * Properties of entity OrderInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key. The property name and column name are both orderId,
         * unlike the tables keyed by _id.
         */
        public static final Property OrderId = new Property(0, String.class, "orderId", true, "orderId");
        public static final Property ProductId = new Property(1, int.class, "productId", false, "productId");
        /**
         * orderInfo and payType are nullable text columns, while productId is a NOT NULL integer
         * taken from a primitive int.
         */
        public static final Property OrderInfo = new Property(2, String.class, "orderInfo", false, "orderInfo");
        public static final Property PayType = new Property(3, String.class, "payType", false, "payType");
    }

    public OrderInfoDao(DaoConfig config) {
        super(config);
    }

    public OrderInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_INFO\" (" + //
                "\"orderId\" TEXT PRIMARY KEY," + // 0: orderId
                "\"productId\" INTEGER NOT NULL," + // 1: productId
                "\"orderInfo\" TEXT," + // 2: orderInfo
                "\"payType\" TEXT);"); // 3: payType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderInfo entity) {
        // Parameter 1 is the orderId key. If orderId is null it stays unbound after clearBindings,
        // so the row is written with a NULL key.
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        // productId is primitive and always bound, matching its NOT NULL column.
        stmt.bindLong(2, entity.getProductId());

        String orderInfo = entity.getOrderInfo();
        if (orderInfo != null) {
            stmt.bindString(3, orderInfo);
        }

        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(4, payType);
        }
    }

    /**
     * Same bindings as the overload above, for a plain SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderInfo entity) {
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        stmt.bindLong(2, entity.getProductId());

        String orderInfo = entity.getOrderInfo();
        if (orderInfo != null) {
            stmt.bindString(3, orderInfo);
        }

        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(4, payType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string, and a NULL column yields null rather than a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OrderInfo readEntity(Cursor cursor, int offset) {
        OrderInfo entity = new OrderInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderInfo entity, int offset) {
        // Example at offset 0: the row ("A1", 5, NULL, "x") gives orderId A1, productId 5,
        // orderInfo null and payType x.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductId(cursor.getInt(offset + 1));
        entity.setOrderInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * rowId is not used here. The key is the orderId the entity already holds, so nothing is
     * written back into the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(OrderInfo entity, long rowId) {
        return entity.getOrderId();
    }

    @Override
    public String getKey(OrderInfo entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when orderId is set; the entity itself must not be null.
     */
    @Override
    public boolean hasKey(OrderInfo entity) {
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
