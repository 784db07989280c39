/*
 * Models a repeating yes/no task. It keeps a local list of per-date completions alongside
 * Gson-mapped display fields and an optional video attachment. toggleCompletionOnDate flips one
 * date in that list, and duplicate builds a full copy field by field. taskForDeletion builds a
 * minimal copy, which serializeForPost then reduces to its URI and end date.
 */
package com.fentevia.client.customertasks.model

class DailyBooleanTask() : com.fentevia.client.customertasks.model.FrequencyCustomerTask(), com.fentevia.client.server.SerializableForPost {
    @com.google.gson.annotations.SerializedName("description") var description: kotlin.String? = null
        private set

    @com.google.gson.annotations.SerializedName("group") var group: kotlin.String? = null
        private set

    /**
     * The optional exact time to be reminded of the need to complete the task
     */
    @com.google.gson.annotations.SerializedName("reminder_time") var reminderTime: org.joda.time.LocalTime? = null
        private set

    @com.google.gson.annotations.SerializedName("subtext") var subtext: kotlin.String? = null
        private set

    /**
     * Holds at most one entry per date as long as it changes only through toggleCompletionOnDate,
     * which removes an existing match instead of adding a second.
     */
    @com.google.gson.annotations.SerializedName("completions") private var completions:
            kotlin.collections.MutableList<com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion> = kotlin.collections.mutableListOf()
    @com.google.gson.annotations.SerializedName("attachment") private var attachment: com.fentevia.client.model.VideoAttachment? = null
    val videoName: kotlin.String? get() = this.attachment?.name
    val videoURL: android.net.Uri? get() = this.attachment?.videoURL
    /**
     * Writes only resource_uri and end_date; every other field is left out of the post body.
     */
    override fun serializeForPost(): com.google.gson.JsonElement =
        com.google.gson.JsonObject().apply {
            addProperty("resource_uri", this@DailyBooleanTask.resourceURI_field)
            addProperty("end_date", com.fentevia.client.util.DateUtil.ServerDateFormat.writeLocalDate(this@DailyBooleanTask.endDate))
        }

    /**
     * Starts from a fresh instance, so completions, description and attachment keep their
     * defaults; only base fields, the URI and the given end date are carried over.
     */
    fun taskForDeletion(endDate: org.joda.time.LocalDate?): com.fentevia.client.customertasks.model.DailyBooleanTask =
        com.fentevia.client.customertasks.model.DailyBooleanTask().also { copyBaseTo(it) }.apply {
            this.resourceURI_field = this@DailyBooleanTask.resourceURI_field
            this.endDate = endDate
        }

    /**
     * Toggling the same date twice leaves no entry for it: the first call appends a completion
     * from create carrying only the date, and the second finds it by date equality and removes it.
     */
    fun toggleCompletionOnDate(dateCompleted: org.joda.time.LocalDate): Unit {
        val completions = this.completions
        val completionIndex = completions.indexOfFirst { completion -> completion.dateCompleted == dateCompleted }
        if (completionIndex < 0) {
            completions.add(DailyBooleanTaskCompletion.create(dateCompleted))
        } else {
            completions.removeAt(completionIndex)
        }
    }

    override fun duplicate(): com.fentevia.client.customertasks.model.DailyBooleanTask =
        com.fentevia.client.customertasks.model.DailyBooleanTask().also { copyBaseTo(it) }.apply {
            // Gson may leave the list null, so fall back to an empty copy
            this.completions = kotlin.collections.ArrayList(this@DailyBooleanTask.completions.orEmpty())
            this.repetition = this@DailyBooleanTask.repetition
            this.repetitionPeriod = this@DailyBooleanTask.repetitionPeriod
            this.description = this@DailyBooleanTask.description
            this.reminderTime = this@DailyBooleanTask.reminderTime
            this.group = this@DailyBooleanTask.group
            this.subtext = this@DailyBooleanTask.subtext
            this.attachment = this@DailyBooleanTask.attachment
        }

    fun hasBeenCompleted(): Boolean =
        CustomerTaskState.COMPLETE.ID == this.state
}
