/*
 * Declares the Room queries on the entities table, keyed by typeKey: read one instance or key,
 * list all keys, insert, update or delete.
 */
package ps.db.dbhelper.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ps.db.dbhelper.data.database.entities.Entities

@Dao
interface EntitiesDao {
    /**
     * Returns null when no row has this typeKey.
     */
    @Query("SELECT instance FROM entities WHERE typeKey = :entityType")
    fun getEntityFromDB(entityType:String): String?

    @Query("SELECT typeKey FROM entities")
    fun getDBKeys(): List<String>

    @Query("SELECT typeKey FROM entities Where typeKey = :entityType")
    fun getDBKey(entityType:String): String?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEntity(entity: Entities):Long

    /**
     * Matches the row by its typeKey primary key and returns how many rows changed; 0 means there
     * was no such row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEntity(entity: Entities):Int

    @Query("DELETE FROM entities WHERE typeKey = :entityType")
    fun deleteEntity(entityType: String):Int

}
