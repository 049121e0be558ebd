/*
 * Turns any value into a JSON string with Gson for Room.
 */
package ps.db.dbhelper.data.database

import com.google.gson.Gson

class TypeConverter {

    private val gson = Gson()

    @androidx.room.TypeConverter
    fun entityToString(entity: Any): String = gson.toJson(entity)


}
