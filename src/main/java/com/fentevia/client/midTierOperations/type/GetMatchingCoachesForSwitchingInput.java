/*
 * Holds a team code for a matching-coaches lookup. build() passes the code to j.a.a.j.u.g_2.a
 * before constructing, and the marshaller always writes it under "teamCode". equals and the cached
 * hashCode use only that string.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class GetMatchingCoachesForSwitchingInput implements h_2 {
  private final String teamCode;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  GetMatchingCoachesForSwitchingInput(String teamCode) {
    this.teamCode = teamCode;
  }

  public String teamCode() {
    return teamCode;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // The only field is written unconditionally.
        writer.a("teamCode", teamCode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMatchingCoachesForSwitchingInput) {
      GetMatchingCoachesForSwitchingInput that = (GetMatchingCoachesForSwitchingInput) o;
      return this.teamCode.equals(that.teamCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // For example, teamCode "A" (hash 65) gives 1000003 ^ 65 = 999938.
      h ^= teamCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String teamCode;

    Builder() {
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public GetMatchingCoachesForSwitchingInput build() {
      // teamCode is the only required value, and this is its only check.
      j.a.a.j.u.g_2.a(teamCode, "teamCode == null");
      return new GetMatchingCoachesForSwitchingInput(teamCode);
    }
  }
}
