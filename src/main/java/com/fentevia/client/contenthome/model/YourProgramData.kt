/*
 * Wraps the query's program list as a parcelable list of ProgramData, converting each entry in
 * order through ProgramData's query constructor.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable

import com.fentevia.midtier_android.midTierOperations.contentHome.GetYourProgramViewDataQuery

import kotlinx.parcelize.Parcelize

@Parcelize
data class YourProgramData(
    val programData: List<ProgramData>
) : Parcelable {
    constructor(data: GetYourProgramViewDataQuery.YourProgramViewData) : this(
        programData = data.programs().map(::ProgramData)
    )
}
