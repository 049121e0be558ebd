/*
 * One row per typeKey, holding its instance as a string.
 */
package ps.db.dbhelper.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "entities")
class Entities(
    @PrimaryKey var typeKey: String,
    var instance: String
)
