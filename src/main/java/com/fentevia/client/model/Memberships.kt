/*
 * Wraps a membership list and builds per-role lists of user URNs once, at construction; the
 * queries below either read those lists or filter the raw list again.
 */
package com.fentevia.client.model

import com.fentevia.client.model.type.TeamRole

data class Memberships (
    val memberships: List<Membership>
) {
    /**
     * Source order and duplicates are kept, so a user with two coach memberships appears twice.
     */
    val coaches: List<String> = memberships.filter { membership -> membership.role == TeamRole.COACH }.map { m -> m.userUrn }
    val customers: List<String> = memberships.filter { membership -> membership.role == TeamRole.CUSTOMER }.map { m -> m.userUrn }
    val auditors: List<String> = memberships.filter { membership -> membership.role == TeamRole.AUDITOR }.map { m -> m.userUrn }
    val moderators: List<String> = memberships.filter { membership -> membership.role == TeamRole.MODERATOR }.map { m -> m.userUrn }

    /**
     * Checks every team in the list, not one team, and a null URN is never found.
     */
    fun isCoach(userUrn: String?) = this.coaches.contains(userUrn)

    /**
     * Every role except AUDITOR counts as active, including INVALID.
     */
    fun getActiveParticipants(): List<Membership> {
        return this.memberships.filter { m -> m.role != TeamRole.AUDITOR }
    }
    fun getCustomersByTeam(teamUrn: String): List<Membership> {
        return this.memberships.filter { m -> m.teamUrn == teamUrn && m.role == TeamRole.CUSTOMER }
    }
}
