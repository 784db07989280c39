package com.fentevia.client.extensions

import com.apollographql.apollo.api.Error

/**
 * [statusCode] in call form.
 */
fun Error.getStatusCode(): Int? = statusCode
