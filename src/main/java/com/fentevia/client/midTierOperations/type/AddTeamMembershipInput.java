/*
 * Bundles the consent flag, role, team code and user URN that make up a team-membership request.
 * Builder collects the values, build checks the three strings, and marshaller writes all four,
 * with consent boxed as a Boolean. equals and hashCode compare every field, and the hash is
 * computed once and then kept.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class AddTeamMembershipInput implements h_2 {
  private final boolean consent;

  private final String role;

  private final String teamCode;

  private final String userUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AddTeamMembershipInput(boolean consent, String role, String teamCode, String userUrn) {
    this.consent = consent;
    this.role = role;
    this.teamCode = teamCode;
    this.userUrn = userUrn;
  }

  public boolean consent() {
    return this.consent;
  }

  public String role() {
    return this.role;
  }

  public String teamCode() {
    return this.teamCode;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("consent", Boolean.valueOf(consent));
        writer.a("role", role);
        writer.a("teamCode", teamCode);
        writer.a("userUrn", userUrn);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddTeamMembershipInput) {
      AddTeamMembershipInput that = (AddTeamMembershipInput) o;
      return this.consent == that.consent
       && this.role.equals(that.role)
       && this.teamCode.equals(that.teamCode)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the primitive flag still shifts
      // the hash. With consent true this step gives 1000003 ^ 1231 = 1001100 before the next
      // multiply.
      h ^= Boolean.valueOf(consent).hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * consent is a primitive and is not checked in build, so a Builder whose consent setter was
     * never called builds with false.
     */
    private boolean consent;

    private String role;

    private String teamCode;

    private String userUrn;

    Builder() {
    }

    public Builder consent(boolean consent) {
      this.consent = consent;
      return this;
    }

    public Builder role(String role) {
      this.role = role;
      return this;
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * equals and hashCode call methods on role, teamCode and userUrn, so they must not be null.
     * Each is passed to j.a.a.j.u.g_2.a with a message before construction.
     */
    public AddTeamMembershipInput build() {
      j.a.a.j.u.g_2.a(role, "role == null");
      j.a.a.j.u.g_2.a(teamCode, "teamCode == null");
      j.a.a.j.u.g_2.a(userUrn, "userUrn == null");
      return new AddTeamMembershipInput(consent, role, teamCode, userUrn);
    }
  }
}
