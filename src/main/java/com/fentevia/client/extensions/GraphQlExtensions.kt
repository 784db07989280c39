/*
 * Reads a GraphQL error's numeric extensions code, or null otherwise.
 */
package com.fentevia.client.extensions

import com.apollographql.apollo.api.Error

val Error.statusCode: Int?
    get() {
        val extensions = customAttributes()["extensions"] as? LinkedHashMap<*, *>
        return (extensions?.get("code") as? Number)?.toInt()
    }
