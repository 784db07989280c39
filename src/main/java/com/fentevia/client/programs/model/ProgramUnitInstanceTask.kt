package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.util.DateUtil
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class ProgramUnitInstanceTask(

        @field:SerializedName(value = "completion_time")
        val completionTime: DateTime?,

        @field:SerializedName(value = "title")
        val title: String,

        @field:SerializedName(value = "program_unit_type")
        val programUnitType: ProgramUnitType
) : CustomerTask() {

    override fun duplicate(): ProgramUnitInstanceTask {
        return ProgramUnitInstanceTask(
                completionTime,                     // Reference OK: DateTime is immutable
                title,                              // Reference OK: String is immutable
                programUnitType                     // Reference OK: ProgramUnitType is an enum
        ).also {
            // Copies the base CustomerTask fields. The three fields above are shared, not copied.
            copyBaseTo(it)
        }
    }

    /**
     * Parsed again on every read from the base state string. A null or unknown value gives
     * INVALID.
     */
    val puiState: ProgramUnitInstanceState
        get() = ProgramUnitInstanceState.fromID(state)

    /**
     * Begin date should match the end date.
     */
    override var startDate: LocalDate?
        get() = endDate
        set(_) = Unit // Ignore setting of start date.

    /**
     * End date should get set back to now if the state isn't complete.
     */
    override var endDate: LocalDate?
        get() = if (puiState.isComplete && completionTime != null)
            /**
             * A task that is incomplete or has no completion time is dated today, so the value
             * changes from day to day. startDate mirrors it, and both setters drop writes.
             */
            DateUtil.getLocalDateFromDateTime(completionTime) else DateUtil.getLocalDateNow()
        set(_) = Unit // Ignore setting of end date.

    /**
     * Includes the base hash so that it stays consistent with equals, which calls super.equals.
     */
    override fun hashCode() = super.hashCode().foldHashCodes(
            completionTime,
            title,
            programUnitType
    )

    /**
     * Exact class match rather than an is check keeps equality symmetric with subclasses. It also
     * makes the cast below safe.
     */
    override fun equals(other: Any?) =
            this::class.java == other?.let { it::class.java } &&
            (this === other ||
                (other as ProgramUnitInstanceTask).let {
                    super.equals(it) &&
                    completionTime == it.completionTime &&
                    title == it.title &&
                    programUnitType == it.programUnitType
                })
}
