/*
 * Packages optional fields for the complex_context schema. schemaId always returns the shared
 * SCHEMA key, and data maps whichever constructor values are non-null to snake_case keys. Because
 * this is a data class, equality and copy also cover the private fields.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ComplexContextV1(
    private val id: Any? = null,
    private val datetimeInfo: Any? = null,
    private val addresses: List<Any>? = null,
    private val outerDatetime: String? = null,
    private val outerDatetimeArr: List<Any>? = null,
    private val outerIntArr: List<Any>? = null,
    private val outerTimestamp: String? = null,
    private val outerDate: String? = null,
): VidaContext {

    override val schemaId: SchemaKey get() = SCHEMA

    /**
     * Built fresh on each read. Null fields are left out rather than written as null, so
     * ComplexContextV1(id = 5, outerDate = "d").data is {id=5, outer_date=d}, and an instance
     * built with no arguments gives an empty map.
     */
    override val data: Map<String, Any> get() {
        val map = mutableMapOf<String, Any>()
        id?.let { map["id"] = it }
        datetimeInfo?.let { map["datetime_info"] = it }
        addresses?.let { map["addresses"] = it }
        outerDatetime?.let { map["outer_datetime"] = it }
        outerDatetimeArr?.let { map["outer_datetime_arr"] = it }
        outerIntArr?.let { map["outer_int_arr"] = it }
        outerTimestamp?.let { map["outer_timestamp"] = it }
        outerDate?.let { map["outer_date"] = it }
        return map
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.test/complex_context/jsonschema/1-0-0")
    }
}
