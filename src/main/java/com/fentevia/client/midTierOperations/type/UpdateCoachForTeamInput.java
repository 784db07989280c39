/*
 * Builds the GraphQL input that names a coach UUID, an optional previous coach UUID, a team code
 * and an optional batch UUID. coachUuid and teamCode are required and always written; the two
 * optional fields start absent in Builder and are written only when set. Objects cannot change
 * after build, so equals and a memoized hashCode are both derived from the same four fields.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class UpdateCoachForTeamInput implements InputType {
  private final Input<String> batchUuid;

  private final String coachUuid;

  /**
   * Absent means the key is left out of the request, while oldCoachUuid(null) sends an explicit
   * null.
   */
  private final Input<String> oldCoachUuid;

  private final String teamCode;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UpdateCoachForTeamInput(Input<String> batchUuid, String coachUuid, Input<String> oldCoachUuid,
      String teamCode) {
    this.batchUuid = batchUuid;
    this.coachUuid = coachUuid;
    this.oldCoachUuid = oldCoachUuid;
    this.teamCode = teamCode;
  }

  public String batchUuid() {
    return this.batchUuid.value;
  }

  public String coachUuid() {
    return this.coachUuid;
  }

  public String oldCoachUuid() {
    return this.oldCoachUuid.value;
  }

  public String teamCode() {
    return this.teamCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // batchUuid is written first and only when defined; coachUuid and teamCode below are
        // always written.
        if (batchUuid.defined) {
          writer.writeString("batchUuid", batchUuid.value);
        }
        writer.writeString("coachUuid", coachUuid);
        if (oldCoachUuid.defined) {
          writer.writeString("oldCoachUuid", oldCoachUuid.value);
        }
        writer.writeString("teamCode", teamCode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdateCoachForTeamInput) {
      UpdateCoachForTeamInput that = (UpdateCoachForTeamInput) o;
      return this.batchUuid.equals(that.batchUuid)
       && this.coachUuid.equals(that.coachUuid)
       && this.oldCoachUuid.equals(that.oldCoachUuid)
       && this.teamCode.equals(that.teamCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other inputs: four rounds of multiplying by 1000003 and then
    // XOR-ing in a field's hash, computed once and then cached.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= batchUuid.hashCode();
      h *= 1000003;
      h ^= coachUuid.hashCode();
      h *= 1000003;
      h ^= oldCoachUuid.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> batchUuid = Input.absent();

    private String coachUuid;

    private Input<String> oldCoachUuid = Input.absent();

    private String teamCode;

    Builder() {
    }

    public Builder batchUuid(String batchUuid) {
      this.batchUuid = Input.fromNullable(batchUuid);
      return this;
    }

    public Builder batchUuidInput(Input<String> batchUuid) {
      this.batchUuid = Utils.checkNotNull(batchUuid, "batchUuid == null");
      return this;
    }

    public Builder coachUuid(String coachUuid) {
      this.coachUuid = coachUuid;
      return this;
    }

    /**
     * fromNullable keeps null as a defined value, so calling this with null differs from never
     * calling it; oldCoachUuidInput(Input.absent()) resets the field to omitted.
     */
    public Builder oldCoachUuid(String oldCoachUuid) {
      this.oldCoachUuid = Input.fromNullable(oldCoachUuid);
      return this;
    }

    public Builder oldCoachUuidInput(Input<String> oldCoachUuid) {
      this.oldCoachUuid = Utils.checkNotNull(oldCoachUuid, "oldCoachUuid == null");
      return this;
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public UpdateCoachForTeamInput build() {
      // Both required strings are checked here because the constructor does not check them; a
      // missing one throws NullPointerException carrying its message.
      Utils.checkNotNull(coachUuid, "coachUuid == null");
      Utils.checkNotNull(teamCode, "teamCode == null");
      return new UpdateCoachForTeamInput(batchUuid, coachUuid, oldCoachUuid, teamCode);
    }
  }
}
