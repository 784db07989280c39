/*
 * Declares a reactive membership source with an invalidate call. Both take the same optional team
 * URN, role and team type filters, each defaulting to null.
 */
package com.fentevia.client.server

import com.fentevia.client.model.Memberships
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.TeamRole
import com.fentevia.client.model.type.TeamType
import io.reactivex.Observable

interface MembershipsRepository {
    fun invalidateMemberships(
        teamUrn: String? = null,
        role: TeamRole? = null,
        teamType: TeamType? = null
    )

    fun getMemberships(
        teamUrn: String? = null,
        role: TeamRole? = null,
        teamType: TeamType? = null
    ): Observable<Result<Memberships>>
}
