package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Event for CoachChooseEvent
 * @param coachesDisplayed Type List<Any>,  A JSON of the batch shown to the user
 * @param coachChosen Type String,  A string UUID of the coach chosen by a client
 * @param coachChosenIndex Type Int,  An integer representing the index position of the coach chosen in the CoachesDisplayed list
 * @param batchUuid Type String,  A UUID that groups all coaches from the same batch
 */ 
 data class CoachChooseEventV1(
    private val coachesDisplayed: List<Any>? = null,
    private val coachChosen: String? = null,
    private val coachChosenIndex: Int? = null,
    private val batchUuid: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    /**
     * Rebuilt on every read. Null fields are left out rather than sent as null, so
     * CoachChooseEventV1() yields an empty map.
     */
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            coachesDisplayed?.let { map["coaches_displayed"] = it }
            coachChosen?.let { map["coach_chosen"] = it }
            // Stored as given; nothing here checks that the index falls within coachesDisplayed.
            coachChosenIndex?.let { map["coach_chosen_index"] = it }
            batchUuid?.let { map["batch_uuid"] = it }
            return map
        }
    companion object {
        /**
         * Shared by every instance; schemaId always returns this key.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/coach_choose_event/jsonschema/1-0-1")
    }
}
