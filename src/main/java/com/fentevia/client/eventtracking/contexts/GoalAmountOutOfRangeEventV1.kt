/*
 * Packs the details of a goal amount that falls outside its allowed range into a context: a fixed
 * schema key plus a map built anew on each read from whichever fields are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.util.LinkedHashMap

data class GoalAmountOutOfRangeEventV1(
    private val modificationAction: String? = null,
    private val amountType: String? = null,
    private val minValue: Any? = null,
    private val maxValue: Any? = null,
    private val amount: Any? = null,
    private val goalUuid: String? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/goal_amount_out_of_range_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any?> get() {
        // Only non-null fields become snake_case entries, in the order written here, which
        // LinkedHashMap keeps; all-null input gives an empty map.
        return LinkedHashMap<String, Any?>().apply {
            if (modificationAction != null) put("modification_action", modificationAction)
            if (amountType != null) put("amount_type", amountType)
            if (minValue != null) put("min_value", minValue)
            if (maxValue != null) put("max_value", maxValue)
            if (amount != null) put("amount", amount)
            if (goalUuid != null) put("goal_uuid", goalUuid)
        }
    }
}
