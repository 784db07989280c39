package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.ProgramUnit
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Title
import com.fentevia.client.util.logTag
import org.joda.time.Minutes
import java.io.Serializable
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Wraps a [ProgramUnitInstance] together with the client-side state of the program unit
 * (last seen page, whether responses were sent). Mapped from the JSON content data of the server.
 */
class ProgramUnitInstanceClient(
        @field:SerializedName(value = "program_unit_instance")
        val instance: ProgramUnitInstance
) : Serializable, ProgramUnit {

    companion object {

        private const val ZERO_PROGRESS = 0

        /**
         * 100% complete is represented as an integer between 0 and 10000 inclusive.
         */
        private const val MAX_PROGRESS = 10000
    }

    val urn: String
        get() = ProgramUnitInstance.toUrn(instance.resourceURI)

    val title: String
        get() = instance.programUnit.title().value

    /**
     * Empty when the instance has no program instance.
     */
    val programTitle: String
        get() = instance.programInstance?.programTitle ?: ""

    /**
     * Assigned value derived from the value of the [instance].
     */
    val type: ProgramUnitType
        get() = instance.programUnitType

    val state: ProgramUnitInstanceState
        get() = instance.state

    /**
     * Assigned value derived from the value of the [instance].
     */
    val completionResults: List<CompletionResult>
        get() = instance.completionResults

    val contentCardList: List<ContentCard>
        get() = instance.programUnit.contentCards

    /**
     * Complete units always report the first page.
     */
    @field:SerializedName(value = "last_seen_page")
    var lastSeenPage: Int = 0
        get() = if (state.isComplete) 0 else field

    /**
     * Whether the quiz responses have been sent.
     */
    @field:SerializedName(value = "responses_sent")
    var isResponsesSent: Boolean = false

    override fun estimate(): Minutes {
        return instance.programUnit.estimate()
    }

    override fun backgroundImageUrl(): String {
        return instance.programUnit.backgroundImageUrl()
    }

    override fun title(): Title {
        return Title(title)
    }

    override val isComplete: Boolean get() {
        return instance.state.isComplete
    }

    /**
     * Progress lies between [ZERO_PROGRESS] and [MAX_PROGRESS]; an estimate above the maximum is
     * logged and replaced by 7000.
     */
    fun getProgress(): Int {
        // Returns a value in 0..10000, where 10000 is complete. For example, page 2 of 5 cards
        // gives (2 + 0.7) / 5 * 10000 = 5400.
        return when (state) {
            // Invalid units have no progress.
            ProgramUnitInstanceState.INVALID -> ZERO_PROGRESS

            // Estimated from the last seen page plus 0.7 of a page.
            ProgramUnitInstanceState.INITIALIZED,
            ProgramUnitInstanceState.IN_PROGRESS ->
                ((lastSeenPage + 0.7f) / contentCardList.size * MAX_PROGRESS).roundToInt().let {
                    // With no content cards the division yields Infinity, which roundToInt turns
                    // into Int.MAX_VALUE. A last seen page at or past the card count also lands
                    // above the maximum. Either case falls through to the fixed value.
                    if (it <= MAX_PROGRESS) {
                        it
                    } else {
                        // The message is only built when logging is on, so the urn lookups are
                        // skipped otherwise.
                        if (VLog.isLoggingEnabled) {
                            // Building the message reads several derived values. A throw there is
                            // caught and its message is logged in place of the text, so the 7000
                            // fallback is still returned.
                            VLog.error(logTag(), runCatching {
                                "Progress is Infinity - Last Seen Page: $lastSeenPage " +
                                        "Number of Content Cards: ${contentCardList.size} " +
                                        "ProgramUnitInstanceUrn: $urn " +
                                        "ProgramUnitUrn: ${instance.programUnit.urn}"
                            }.fold({ message -> message }, { error -> error.message }))
                        }
                        7000
                    }
                }

            // Completed units are at full progress.
            ProgramUnitInstanceState.COMPLETE -> MAX_PROGRESS

        }
    }

    /**
     * Questions editability is determined by the complete flag and the value or responses being sent.
     */
    val isQuestionsEditable: Boolean
        get() = !isResponsesSent && !state.isComplete

    /**
     * Creates a unique string identifier for the ContentId to be parsed by the UI. The input parameter
     * is used as a position.
     */
    fun uniqueContentId(cardPosition: Int): String {
        // Locale.ENGLISH keeps the position in ASCII digits whatever the device locale is. For
        // example, card 3 gives "<uuid>+3".
        return String.format(Locale.ENGLISH, "%s+%d", instance.uuid, cardPosition)
    }

    /**
     * Assigned value derived from the value of the [instance].
     */
    override val isLocal: Boolean get() {
        return instance.isLocal
    }

    /**
     * Assigned value derived from the value of the [instance].
     */
    override val resourceURI: String
        get() = instance.resourceURI

    /**
     * Assigned value derived from the value of the [instance].
     */
    override val programUnitResourceURI: String
        get() = instance.getProgramUnitResourceURI()
}
