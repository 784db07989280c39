/*
 * Builds contexts for opening and closing a program unit instance. Each context pairs a versioned
 * shared schema key with a map of the current card index and the total card count. The two
 * builders make identical maps and differ only in the schema key they attach.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

object ProgramSchemas {
    val PROGRAM_UNIT_INSTANCE_OPEN = SharedSchemaKey("program_unit_instance_open_event",
            SchemaVersion(1, 0, 0))
    val PROGRAM_UNIT_INSTANCE_CLOSE = SharedSchemaKey("program_unit_instance_close_event",
            SchemaVersion(1, 0, 0))

    object Keys {
        const val CURRENT_CARD_POSITION = "current_card_pos"
        const val TOTAL_NUMBER_OF_CARDS = "total_num_cards"
        const val ID = "id"
    }

    /**
     * The index is stored under current_card_pos exactly as passed, so callers decide whether it
     * counts from zero or one.
     */
    fun makeProgramUnitInstanceOpenContext(currentCardIndex: Int, totalNumberOfCards: Int): CustomContext {
        val mapping = mapOf(
                Keys.CURRENT_CARD_POSITION to currentCardIndex,
                Keys.TOTAL_NUMBER_OF_CARDS to totalNumberOfCards
        )

        return CustomContext(PROGRAM_UNIT_INSTANCE_OPEN, mapping)
    }

    fun makeProgramUnitInstanceCloseContext(currentCardIndex: Int, totalNumberOfCards: Int): CustomContext {
        val mapping = mapOf(
                Keys.CURRENT_CARD_POSITION to currentCardIndex,
                Keys.TOTAL_NUMBER_OF_CARDS to totalNumberOfCards
        )

        return CustomContext(PROGRAM_UNIT_INSTANCE_CLOSE, mapping)
    }
}
