package com.fentevia.client.Apollo

import com.apollographql.apollo.api.Error

/**
 * The errors of a GraphQL response, as one failure. The message and code are the first error's.
 */
class GraphQLErrors(val errorList: List<Error>) : Exception(errorList.firstOrNull()?.message()) {

    /**
     * The first error's extensions code as text (a numeric 404.0 gives "404"), or null when it has
     * none.
     */
    val errorCodeString: String?
        get() {
            val extensions = errorList.firstOrNull()?.customAttributes()?.get("extensions") as? Map<*, *>
            return when (val code = extensions?.get("code")) {
                null -> null
                is Number -> code.toInt().toString()
                else -> code.toString()
            }
        }
}
