package com.fentevia.client.eventtracking

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

/**
 * Schema keys used when reporting errors. The mobile event is a client schema, while the REST and
 * GraphQL contexts are shared schemas.
 */
object ServerErrorTrackingConstants {

//    MOBILE ERROR EVENT CONTEXT
val MOBILE_ERROR_EVENT_SCHEMA_KEY =
    ClientSchemaKey("mobile_error_event", SchemaVersion(major = 1, minor = 0, patch = 0))

    /**
     * Use id, not the constant name, as the wire value. GRAPH_Q_L sends "GRAPHQL".
     */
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
