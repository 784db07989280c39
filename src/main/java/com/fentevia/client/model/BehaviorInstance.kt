/*
 * Describes one behavior instance as a parcelable data class. It is built either directly or from
 * a ContentHomeBehaviorInstanceFragment, and it carries a tracking context derived from its uuid
 * and state.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.client.eventtracking.contexts.BehaviorInstanceContextV1
import com.fentevia.midtier_android.midTierOperations.fragment.ContentHomeBehaviorInstanceFragment
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class BehaviorInstance(
    val behaviorUrn: String,
    val created: String,
    val initialFocusedDate: DateTime?,
    val programInstanceUrn: String,
    val resourceUri: String,
    val stage: String?,
    val state: String?,
    val stageUri: String?,
    val uuid: String,
) : Parcelable {
    constructor(data: ContentHomeBehaviorInstanceFragment) : this(
        data.behavior(),
        data.created(),
        data.initialFocusedDate(),
        data.programInstance(),
        data.resourceUri(),
        data.stage(),
        data.stateInfo()?.fragments()?.stateInfoFragment()?.name(),
        data.stageUri(),
        data.uuid()
    )

    companion object {
        const val FOCUSED = "focused"
        const val POST_FOCUSED = "post_focus"
        const val NOT_STARTED = "not_started"
    }

    /**
     * Built once at construction. It is declared in the body, so equals, copy and parcelizing
     * leave it out.
     */
    val trackingContext = BehaviorInstanceContextV1(uuid, state)
}
