package com.fentevia.client.extensions

import com.fentevia.client.model.type.StringEnumType

/**
 * [fromEnumId] in the form the enum companions call it: the value of [values] with this id, else
 * [default].
 */
fun <T : StringEnumType> fromEnumId(values: Array<T>, id: String?, default: T): T = values.fromEnumId(id, default)
