package com.fentevia.client.Apollo

import com.apollographql.apollo.api.Error
import com.fentevia.client.extensions.statusCode

/**
 * The errors of a GraphQL response, as one failure. The message and code are the first error's.
 */
class GraphQLErrors(val errorList: List<Error>) : Exception(errorList.firstOrNull()?.message()) {

    /**
     * The first error's extensions code as text ("404"), or null when it has none.
     */
    val errorCodeString: String?
        get() {
            val first = errorList.firstOrNull() ?: return null
            first.statusCode?.let { return it.toString() }
            val extensions = first.customAttributes()["extensions"] as? Map<*, *>
            return extensions?.get("code")?.toString()
        }
}
