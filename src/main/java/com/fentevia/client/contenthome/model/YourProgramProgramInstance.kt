/*
 * Keeps a program instance's dates, state, URN and uuid as a parcelable value built from the
 * generated fragment, and derives an event-tracking context from uuid and state.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable

import com.fentevia.client.eventtracking.contexts.ProgramInstanceContextV1
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceFragment

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class YourProgramProgramInstance(
    val createdDate: DateTime,
    val modifiedDate: DateTime?,
    val state: String,
    val urn: ServerUrn,
    val uuid: String
) : Parcelable {
    constructor(data: ProgramInstanceFragment) : this(
        createdDate = data.created(),
        modifiedDate = data.modified(),
        state = data.state(),
        urn = ServerUrn(data.urn()),
        uuid = data.uuid()
    )

    /**
     * Skipped when parcelling but rebuilt from uuid and state whenever the constructor runs,
     * including on unparcelling.
     */
    @IgnoredOnParcel
    val trackingContext = ProgramInstanceContextV1(
        uuid,
        state
    )
}
