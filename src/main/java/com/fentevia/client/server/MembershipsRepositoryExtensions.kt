package com.fentevia.client.server

/**
 * Drops every cached membership, whatever its team, role or team type.
 */
fun MembershipsRepository.invalidateMemberships() = invalidateMemberships(null, null, null)
