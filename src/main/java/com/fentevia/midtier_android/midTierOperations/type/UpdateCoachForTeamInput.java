/*
 * Holds the arguments for changing a team's coach: a required team code and new coach uuid, plus
 * an optional batch uuid and old coach uuid. builder() collects them, and build() rejects a
 * missing coach uuid or team code. marshaller() writes the required fields every time and the
 * optional ones only when their Input is defined. Equality and the cached hash cover all four
 * fields.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All fields are final and set once by the constructor, so the hash computed on first use stays
 * valid for the object's lifetime.
 */
public final class UpdateCoachForTeamInput implements InputType {
  private final Input<String> batchUuid;

  /**
   * Required and written on every marshal; its builder field has no default, so a missing value is
   * caught only in build().
   */
  private final @NotNull String coachUuid;

  private final Input<String> oldCoachUuid;

  private final @NotNull String teamCode;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  UpdateCoachForTeamInput(Input<String> batchUuid, @NotNull String coachUuid,
      Input<String> oldCoachUuid, @NotNull String teamCode) {
    this.batchUuid = batchUuid;
    this.coachUuid = coachUuid;
    this.oldCoachUuid = oldCoachUuid;
    this.teamCode = teamCode;
  }

  /**
   * Search by batch uuid
   */
  public @Nullable String batchUuid() {
    // Returns null both when the batch uuid was never set and when it was set to null.
    return this.batchUuid.value;
  }

  public @NotNull String coachUuid() {
    return this.coachUuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Output order is batchUuid, coachUuid, oldCoachUuid, teamCode; optional fields that are
        // absent are simply skipped.
        if (batchUuid.defined) {
          writer.writeString("batchUuid", batchUuid.value);
        }
        writer.writeString("coachUuid", coachUuid);
        // Leaving oldCoachUuid absent omits it from the request, while oldCoachUuid(null) sends it
        // as an explicit null.
        if (oldCoachUuid.defined) {
          writer.writeString("oldCoachUuid", oldCoachUuid.value);
        }
        writer.writeString("teamCode", teamCode);
      }
    };
  }

  /**
   * Search by old coach uuid
   */
  public @Nullable String oldCoachUuid() {
    return this.oldCoachUuid.value;
  }

  /**
   * Search by team code
   */
  public @NotNull String teamCode() {
    return this.teamCode;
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
    // On the first call, h starts at 1 and, for each field in order, is multiplied by 1000003 and
    // XORed with that field's hash.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= batchUuid.hashCode();
      h *= 1000003;
      h ^= coachUuid.hashCode();
      h *= 1000003;
      h ^= oldCoachUuid.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> batchUuid = Input.absent();

    private @NotNull String coachUuid;

    private Input<String> oldCoachUuid = Input.absent();

    private @NotNull String teamCode;

    Builder() {
    }

    /**
     * Search by batch uuid
     */
    public Builder batchUuidInput(@NotNull Input<String> batchUuid) {
      // Rejects a null Input but accepts Input.absent(), which resets the field so it is omitted.
      this.batchUuid = Utils.checkNotNull(batchUuid, "batchUuid == null");
      return this;
    }

    public Builder coachUuid(@NotNull String coachUuid) {
      this.coachUuid = coachUuid;
      return this;
    }

    /**
     * Search by old coach uuid
     */
    public Builder oldCoachUuidInput(@NotNull Input<String> oldCoachUuid) {
      this.oldCoachUuid = Utils.checkNotNull(oldCoachUuid, "oldCoachUuid == null");
      return this;
    }

    /**
     * Search by team code
     */
    public Builder teamCode(@NotNull String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    /**
     * Search by batch uuid
     */
    public Builder batchUuid(@Nullable String batchUuid) {
      // Wraps the value with fromNullable, so null here still makes the field defined.
      this.batchUuid = Input.fromNullable(batchUuid);
      return this;
    }

    /**
     * Search by old coach uuid
     */
    public Builder oldCoachUuid(@Nullable String oldCoachUuid) {
      this.oldCoachUuid = Input.fromNullable(oldCoachUuid);
      return this;
    }

    public UpdateCoachForTeamInput build() {
      // coachUuid is checked before teamCode, so with both missing the failure message names
      // coachUuid.
      Utils.checkNotNull(coachUuid, "coachUuid == null");
      Utils.checkNotNull(teamCode, "teamCode == null");
      return new UpdateCoachForTeamInput(batchUuid, coachUuid, oldCoachUuid, teamCode);
    }
  }
}
