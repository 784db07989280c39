package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * An object for grouping together all of the specification details for 
 * adding a TeamMembership
 */
public final class AddTeamMembershipInput implements InputType {
  /**
   * This is a primitive, so it always has a value. It stays false unless the builder's consent()
   * is called.
   */
  private final boolean consent;

  private final @NotNull String role;

  private final @NotNull String teamCode;

  private final @NotNull String userUrn;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  AddTeamMembershipInput(boolean consent, @NotNull String role, @NotNull String teamCode, @NotNull String userUrn) {
    this.consent = consent;
    this.role = role;
    this.teamCode = teamCode;
    this.userUrn = userUrn;
  }

  /**
   * A boolean indicating whether or not the patient has consented to joining the team
   */
  public boolean consent() {
    return consent;
  }

  /**
   * A string indicating the role the team member will assume on the team
   */
  public @NotNull String role() {
    return role;
  }

  /**
   * The string representing the code for a team
   */
  public @NotNull String teamCode() {
    return teamCode;
  }

  /**
   * A URN for the patient (user) to be added to the team
   */
  public @NotNull String userUrn() {
    return userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // All four fields are always written, including consent when it is left at false.
        writer.writeBoolean("consent", consent);
        writer.writeString("role", role);
        writer.writeString("teamCode", teamCode);
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddTeamMembershipInput) {
      AddTeamMembershipInput that = (AddTeamMembershipInput) o;
      // All four fields must match: consent is compared by value and the strings by content.
      return this.consent == that.consent
       && this.role.equals(that.role)
       && this.teamCode.equals(that.teamCode)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false. For example, consent true
      // contributes 1000003 ^ 1231 before the next multiply.
      h ^= Boolean.valueOf(consent).hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      // Stored before the flag is set, so a thread that sees the flag also sees this value. A race
      // only repeats the same computation.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean consent;

    private @NotNull String role;

    private @NotNull String teamCode;

    private @NotNull String userUrn;

    /**
     * Package-private: callers start from builder().
     */
    Builder() {
    }

    /**
     * A boolean indicating whether or not the patient has consented to joining the team
     */
    public Builder consent(boolean consent) {
      this.consent = consent;
      return this;
    }

    /**
     * A string indicating the role the team member will assume on the team
     */
    public Builder role(@NotNull String role) {
      this.role = role;
      return this;
    }

    /**
     * The string representing the code for a team
     */
    public Builder teamCode(@NotNull String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    /**
     * A URN for the patient (user) to be added to the team
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * consent is not checked because a primitive cannot be missing. The three strings must have
     * been set.
     */
    public AddTeamMembershipInput build() {
      Utils.checkNotNull(role, "role == null");
      Utils.checkNotNull(teamCode, "teamCode == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new AddTeamMembershipInput(consent, role, teamCode, userUrn);
    }
  }
}
