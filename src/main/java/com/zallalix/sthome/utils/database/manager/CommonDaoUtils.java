/*
 * Wraps one greenDAO DAO for a single entity type and passes inserts, updates, deletes and queries
 * straight to it. The entity class is kept only so that queryById can ask the DAO's session to
 * load a row by key.
 */
package com.zallalix.sthome.utils.database.manager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * The operations every *DaoUtil shares, on one DAO of the current session.
 */
public class CommonDaoUtils<T> {
    private final Class<T> entityClass;
    private final AbstractDao<T, ?> entityDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, ?> entityDao) {
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    public void insert(T entity) {
        entityDao.insert(entity);
    }

    /**
     * Unlike insert, which fails on a key that is already stored, this overwrites the row that has
     * the same key.
     */
    public void insertOrReplace(T entity) {
        entityDao.insertOrReplace(entity);
    }

    public void update(T entity) {
        entityDao.update(entity);
    }

    public void delete(T entity) {
        entityDao.delete(entity);
    }

    public void deleteAll() {
        entityDao.deleteAll();
    }

    public List<T> queryAll() {
        return entityDao.loadAll();
    }

    public T queryById(long key) {
        // The lookup goes through the DAO's session and uses the class given to the constructor;
        // greenDAO returns null when no row has the key.
        return entityDao.getSession().load(entityClass, key);
    }

    public List<T> queryByQueryBuilder(WhereCondition cond, WhereCondition... condMore) {
        return entityDao.queryBuilder().where(cond, condMore).list();
    }

    public void deleteByQuery(WhereCondition cond, WhereCondition... condMore) {
        entityDao.queryBuilder().where(cond, condMore).buildDelete().executeDeleteWithoutDetachingEntities();
        // The session would otherwise still hand out the deleted rows by key.
        entityDao.detachAll();
    }
}
