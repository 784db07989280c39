package com.fentevia.client.util

/**
 * [logTag] of [source], in the call form used from inside lambdas.
 */
fun logTag(source: Any): String = source.logTag()
