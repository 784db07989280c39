/*
 * Converts GraphQL errors into tracking contexts and holds the schema keys and error-type IDs for
 * server error tracking. Each error's message, custom attributes and locations are flattened into
 * one JSON string. That string and the numeric extensions code go into a REST error detail
 * context, which follows the GraphQL marker context in the returned list.
 */
package com.fentevia.client.eventtracking

import com.apollographql.apollo.api.Error
import com.fentevia.client.model.ApiRoute
import com.fentevia.client.view.VidaContext
import org.json.JSONArray
import org.json.JSONObject
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

fun List<Error>.graphQlErrorContext(): List<VidaContext> {
    val context = JSONObject()
    val errors = JSONArray()
    // Stays -1 when no error carries a numeric extensions code; if several errors do, the last one
    // wins.
    var code: Int = -1
    var errorMsg = ""

    try {
        this.forEach { error ->
            val customAttributes = JSONObject()
            error.customAttributes().forEach {
                customAttributes.put(it.key, it.value)
            }

            val locations = JSONObject()
            // Locations are keyed by their 1-based position, so two locations become the keys "1"
            // and "2".
            error.locations().forEachIndexed { index, location ->
                locations.put((index + 1).toString(), location)
            }

            error.message()?.let {
                errors.put(JSONObject().put("message", it))
            }

            // Each error adds two or three separate objects to the flat array rather than one
            // grouped object.
            errors.put(JSONObject().put("customAttributes", customAttributes))
            errors.put(JSONObject().put("locations", locations))

            val ex = error.customAttributes()["extensions"] as? LinkedHashMap<*, *>
            if (ex?.get("code") is Number) {
                code = (ex?.get("code") as Number).toInt()
            }
        }

        context.put("errors", errors)
        errorMsg = context.toString()
    } catch (_: Exception) { }

    // An empty list still yields both contexts, with the message {"errors":[]} and a status code
    // of -1.
    return listOf(
        GraphQlErrorEventContext,
        RestErrorDetailContext(
            route = ApiRoute(""),
            statusCode = code,
            errors = listOf(mapOf("message" to errorMsg))
        )
    )
}

object ServerErrorTrackingConstants {

//    MOBILE ERROR EVENT CONTEXT
val MOBILE_ERROR_EVENT_SCHEMA_KEY =
    ClientSchemaKey("mobile_error_event", SchemaVersion(major = 1, minor = 0, patch = 0))

    enum class ServerError(val id: String){
        REST_REQUEST(id = "REST_REQUEST"),
        GRAPH_Q_L(id = "GRAPHQL"),
        VALIDATION(id = "VALIDATION"),
        CRASH(id = "CRASH")
    }


//    REST REQUEST ERROR CONTEXT
val REST_REQUEST_ERROR_SCHEMA_KEY =
    SharedSchemaKey("rest_request_error_context", SchemaVersion(major = 1, minor = 0, patch = 0))


//    GRAPHQL CONTEXT
val GRAPHQL_SCHEMA_KEY =
    SharedSchemaKey("graphql_context", SchemaVersion(major = 1, minor = 0, patch = 1))

}
