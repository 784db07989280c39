/*
 * Static helpers that null out the arguments whose bits are set in a mask, then forward to the
 * same MembershipsRepository method, so callers can leave out any of the three filters.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.type.TeamRole;
import com.fentevia.client.model.type.TeamType;

import io.reactivex.Observable;

/**
 * Calls MembershipsRepository methods with default (null) arguments for the parameters
 * flagged in the bitmask.
 */
public final class MembershipsRepositoryKt {

  public static Observable getMemberships(MembershipsRepository $this,
      String teamUid, TeamRole role, TeamType teamType, int i,
      Object o) {
    // A non-null last argument is refused with an exception; it must be null for the call to go
    // through.
    if (o != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMemberships");
    }
    // Bit 0x01 drops the team uid, 0x02 the role and 0x04 the team type; for example, a mask of 5
    // forwards only the role.
    if ((i & 0x01) != 0) {
      teamUid = null;
    }
    if ((i & 0x02) != 0) {
      role = null;
    }
    if ((i & 0x04) != 0) {
      teamType = null;
    }
    return $this.getMemberships(teamUid, role, teamType);
  }

  public static void invalidateMemberships(MembershipsRepository $this,
      String teamUid, TeamRole role, TeamType teamType, int i,
      Object o) {
    if (o != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invalidateMemberships");
    }
    if ((i & 0x01) != 0) {
      teamUid = null;
    }
    if ((i & 0x02) != 0) {
      role = null;
    }
    if ((i & 0x04) != 0) {
      teamType = null;
    }
    $this.invalidateMemberships(teamUid, role, teamType);
  }
}
