/*
 * Parcelable bundle of a behavior, its optional instance and its domains, with progress counts
 * derived on creation. The secondary constructor maps a your-program query result into these model
 * types. The init block then computes the derived fields, which are not parceled, so they are
 * recomputed whenever the primary constructor runs, including on unparceling.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable
import com.fentevia.client.model.BehaviorInstance
import com.fentevia.client.model.BehaviorOrStub
import com.fentevia.client.model.Domain
import com.fentevia.midtier_android.midTierOperations.contentHome.GetYourProgramViewDataQuery
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BehaviorData(
    val behavior: BehaviorOrStub,
    val behaviorInstance: BehaviorInstance?,
    val domains: List<Domain>,
) : Parcelable {

    @IgnoredOnParcel
    val completedCount: Int
    @IgnoredOnParcel
    val isActivated: Boolean
    @IgnoredOnParcel
    val totalCount: Int

    init {
        // Counts containers across all domains; for example, domains with 3 and 2 containers, one
        // marked completed, give completedCount 1 and totalCount 5.
        completedCount = domains
            .flatMap { it.contentContainers }
            .filter { it.progress == "completed" }
            .size

        totalCount = domains
            .flatMap { it.contentContainers }
            .size

        // A null instance also counts as activated, since null differs from not_started.
        isActivated = behaviorInstance?.state != "not_started"
    }

    constructor(data: GetYourProgramViewDataQuery.Behavior) : this(
        BehaviorOrStub.create(
            data.behavior().fragments().behaviorOrStubBehaviorFragment(),
        ),
        data.behaviorInstance()?.fragments()?.contentHomeBehaviorInstanceFragment()?.let(::BehaviorInstance),
        data.domains().map { Domain(it.fragments().domainFragment()) },
    )
}
