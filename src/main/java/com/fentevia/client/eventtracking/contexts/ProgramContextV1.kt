/*
 * Describes a place within a program (instance, unit, program, position and completion and lesson
 * flags) as a tracking context keyed to a fixed schema; the data map is rebuilt per read and omits
 * unset fields.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class ProgramContextV1(
    private val instance: String? = null,
    private val programUnit: String? = null,
    private val program: String? = null,
    private val position: Int? = null,
    private val isCompleted: Boolean? = null,
    private val isLesson: Boolean? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/program_context/jsonschema/1-0-0")
    }

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            instance?.let { put("instance", it) }
            programUnit?.let { put("program_unit", it) }
            program?.let { put("program", it) }
            // Only null is dropped, so position = 0 with isCompleted = false still yields
            // {"position": 0, "is_completed": false}.
            position?.let { put("position", it) }
            isCompleted?.let { put("is_completed", it) }
            isLesson?.let { put("is_lesson", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
