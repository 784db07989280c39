/*
 * A task for booking an in-depth follow-up call, with its availability URI read from its own JSON
 * key. Equality, hashing and duplicate all build on the CallTask and CustomerTask base fields.
 */
package com.fentevia.client.customertasks.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.type.ScheduledCallType

data class BookFollowupCallTask(
        @SerializedName("follow_up_availability_resource_uri") override val availabilityResourceUri: String? = null

):CallTask() {

        /**
         * Runs after the base constructors, so each new instance starts with the follow-up call
         * type. During duplicate, copyBaseTo then replaces it with the source's callType.
         */
        init{
                callType = ScheduledCallType.INDEPTH_FOLLOWUP.id
        }
        override fun equals(other: Any?): Boolean {
                if (BookFollowupCallTask::class.java != other?.javaClass) return false
                if (this === other) return true
                other as BookFollowupCallTask
                if (!super.equals(other)) return false
                if (availabilityResourceUri != other.availabilityResourceUri) return false
                return true
        }

        /**
         * copy() only carries the constructor property, so copyBaseTo must fill in the base
         * fields, or call, dates and state would return to their defaults.
         */
        public override fun duplicate() = copy().also {
                // This resolves to the CallTask overload, which copies the call fields and then
                // chains to CustomerTask's copy.
                copyBaseTo(it)
        }

        override fun hashCode(): Int = super.hashCode().foldHashCodes(
                availabilityResourceUri
        )


}
