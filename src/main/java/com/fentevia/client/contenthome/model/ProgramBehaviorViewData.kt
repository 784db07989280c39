/*
 * Holds only what a row shows, a title and, for behaviors, an optional instance uuid, so it
 * parcels without the full program data.
 */
package com.fentevia.client.contenthome.model

import android.content.Context
import android.os.Parcelable
import com.fentevia.healthcoach.R
import kotlinx.parcelize.Parcelize

sealed class ProgramBehaviorViewData : Parcelable {
    /**
     * With a null context, the Getting Started title is an empty string.
     */
    fun getTitle(context: Context?): String =
        when (this) {
            is GettingStarted -> context?.getString(R.string.getting_started) ?: ""
            is Behavior -> behaviorTitle
        }

    @Parcelize
    object GettingStarted : ProgramBehaviorViewData(), Parcelable

    @Parcelize
    data class Behavior(val behaviorInstanceUUID: String?, val behaviorTitle: String) : ProgramBehaviorViewData(),
        Parcelable
}
