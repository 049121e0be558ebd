/*
 * Passes reads and writes of the entities table straight to EntitiesDao, adding no logic, caching
 * or threading of its own.
 */
package ps.db.dbhelper.data

import androidx.annotation.WorkerThread
import ps.db.dbhelper.data.database.EntitiesDao
import ps.db.dbhelper.data.database.entities.Entities

/**
 * Thin wrapper over EntitiesDao; readEntity returns the stored instance string for the given
 * typeKey.
 */
class LocalDataSource( private val entitiesDao: EntitiesDao) {
    fun readEntity(entityType: String): String? {
        return entitiesDao.getEntityFromDB(entityType)
    }
    @WorkerThread
    fun insertEntity(entity: Entities) {
        // If the typeKey is already stored, the DAO ignores this insert, and the row id it returns
        // is dropped here.
        entitiesDao.insertEntity(entity)
    }
    @WorkerThread
    fun updateEntity(entity: Entities) {
        entitiesDao.updateEntity(entity)
    }
    fun getDbKeys(): List<String> {
        return entitiesDao.getDBKeys()
    }
    fun getDbKey(entityType:String): String? {
        return entitiesDao.getDBKey(entityType)
    }
}
