/*
 * Defines the result states of network and database operations as one sealed hierarchy, so an
 * exhaustive when must list every subclass. Most states set a message. The network states and
 * DBError may also set data, and the insert, update, delete and get-data states set entity. Clear
 * can set all three.
 */
package ps.db.dbhelper.data.network

sealed class HelperResult<T>(
    val entity: String? = null,
    val data: T? = null,
    val message: String? = null
) {
    /**
     * NetworkSuccess has no defaults, so callers must pass message and data explicitly, even as
     * null.
     */
    class NetworkSuccess<T>(message: String?, data: T?) : HelperResult<T>(data = data, message = message)
    class NetworkError<T>(message: String? = "\n Network Error State", data: T? = null) : HelperResult<T>(data = data, message = message)
    /**
     * Loading carries no data or entity; both stay null.
     */
    class NetworkLoading<T>(message: String? = "\n Loading") : HelperResult<T>(message = message)

    /// database result
    class Clear<T>(entity:String? = null, message: String? = "", data: T? = null) : HelperResult<T>(data = data, message = message, entity = entity)
    class DBError<T>(message: String? = "\n DBError", data: T? = null) : HelperResult<T>(data = data, message = message)
    /**
     * These four default entity to an empty string, unlike the base class's null, and leave data
     * null.
     */
    class InsertSuccess<T>(entity: String? = "", message: String? = "\n Insert in DB Success") : HelperResult<T>(message = message, entity = entity)
    class UpdateSuccess<T>(entity: String? = "", message: String? = "\n Update in DB Success") : HelperResult<T>(message = message, entity = entity)
    class DeleteSuccess<T>(entity: String? = "", message: String? = "\n Delete in DB Success") : HelperResult<T>(message = message, entity = entity)
    class GetDataSuccess<T>(entity: String? = "", message: String? = "\n Get Data From DB Success") : HelperResult<T>(message = message, entity = entity)
}
