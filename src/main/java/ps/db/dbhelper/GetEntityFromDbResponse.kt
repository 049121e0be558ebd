/*
 * Reports a nullable response on helper.entityResponse: non-null gives GetDataSuccess tagged with
 * entityType, null gives DBError.
 */
package ps.db.dbhelper

import ps.db.dbhelper.data.network.HelperResult

internal fun getEntityFromDbResponse(dbResponse: String?, helper: DBHelper, entityType: String) {
    if (dbResponse != null) {
        helper.entityResponse.value = HelperResult.GetDataSuccess(entityType)
    } else helper.entityResponse.value = HelperResult.DBError("Incorrect getting type")
}
