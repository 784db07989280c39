/*
 * Holds one program from the your-program query as a parcelable value: the program, its instance,
 * its content containers and its behaviors, each converted from the query's generated types.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable

import com.fentevia.client.model.ProgramV2
import com.fentevia.midtier_android.midTierOperations.contentHome.GetYourProgramViewDataQuery

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgramData(
    val program: ProgramV2,
    val programInstance: YourProgramProgramInstance,
    val contentContainers: List<ContentContainer>,
    val behaviorData: List<BehaviorData>
) : Parcelable {
    /**
     * Each nested query object is unwrapped through its fragment accessor and wrapped in the
     * matching app model; map keeps the query's list order.
     */
    constructor(data: GetYourProgramViewDataQuery.Program) : this(
        program = ProgramV2(data.program().fragments().programFragmentV2()),
        programInstance = YourProgramProgramInstance(data.programInstance().fragments()
            .programInstanceFragment()),
        contentContainers = data.programContentContainers()
            .map { ContentContainer(it.fragments().contentContainerFragment()) },
        behaviorData = data.behaviors().map(::BehaviorData)
    )
}
