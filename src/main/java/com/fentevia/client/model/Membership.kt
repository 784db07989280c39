/*
 * Data class tying one user to one team in a role, with its membership id; the role defaults to
 * INVALID. Equality and hashing are written out over all four fields with Guava's Objects helpers.
 */
package com.fentevia.client.model

import com.google.common.base.Objects
import com.fentevia.client.model.type.TeamRole

data class Membership (
    val role: TeamRole = TeamRole.INVALID,
    val userUrn: String,
    val teamUrn: String,
    val membershipUuid: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to a plain
        // Membership.
        if (other == null || javaClass != other.javaClass) return false
        other as Membership
        return Objects.equal(role, other.role) && Objects.equal(userUrn, other.userUrn) &&
            Objects.equal(teamUrn, other.teamUrn) && Objects.equal(membershipUuid, other.membershipUuid)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(role, userUrn, teamUrn, membershipUuid)
    }
}
