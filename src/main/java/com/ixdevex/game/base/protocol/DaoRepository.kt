/*
 * Caches one DAO instance per class in a map emptied by clearDao. getDao returns null for classes
 * not stored.
 */
package com.ixdevex.game.base.protocol

class DaoRepository {
    private val daoMap = mutableMapOf<Class<*>?, Any?>()

    fun clearDao() {
        daoMap.clear()
    }

    fun <DAO> getDao(daoType: Class<DAO>?): DAO? = daoMap[daoType] as DAO?

    fun <DAO> putDao(daoType: Class<DAO>?, dao: DAO?) {
        daoMap[daoType] = dao
    }
}
