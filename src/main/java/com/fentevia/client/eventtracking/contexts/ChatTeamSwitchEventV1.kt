package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * A switch of the chat to another team.
 */
data class ChatTeamSwitchEventV1(
    /** The team uuid switched to */
    private val teamUuid: String? = null,
    /** The team uuid before the switch */
    private val prevTeamUuid: String? = null
) : VidaContext {
    override val data: Map<String, Any?>
        get() {
            // Each uuid is added independently. With prevTeamUuid null, the map holds only
            // team_uuid.
            return mutableMapOf<String, Any?>().apply {
                teamUuid?.let{ put("team_uuid", it) }
                prevTeamUuid?.let{ put("prev_team_uuid", it) }
            }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/chat_team_switch_event/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
