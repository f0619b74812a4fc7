/*
 * Sets up a DAO test fixture: after the base setUp, the DAO class is built over the base database
 * by reflection, its tables are created, and a session is opened from that DAO.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class AbstractDaoTest<T extends DaoEntity, S extends AbstractDaoSession> extends DaoTestBase {
    public final Class<T> daoClass;
    public S session;
    public T dao;

    public AbstractDaoTest(Class<T> daoClass) {
        this(daoClass, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setUp() throws Exception {
        super.setUp();
        try {
            dao = daoClass.getConstructor(Database.class).newInstance(super.db);
            Method createAllMethod = daoClass.getMethod("createAllTables", Database.class, boolean.class);
            // createAllTables is invoked as a static method, hence the null receiver; any
            // reflection failure surfaces as a RuntimeException.
            createAllMethod.invoke(null, super.db, false);
        } catch (Exception e) {
            throw new RuntimeException("Could not prepare DAO session test", e);
        }

        session = (S) dao.newSession();
    }

    public AbstractDaoTest(Class<T> daoClass, boolean setupColumnNames) {
        super(setupColumnNames);
        this.daoClass = daoClass;
    }
}
