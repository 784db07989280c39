/*
 * Collects the arguments for a memberships query: one required requesting-user URN and five
 * optional string filters. Builder starts the five optional wrappers as absent and leaves the
 * required URN null; build() rejects a missing requesting URN, and the package-private constructor
 * fixes all six in final fields. The marshaller writes the required URN first, then each optional
 * filter only if its wrapper is defined, so unset filters never reach the request. equals and
 * hashCode use all six fields in the same order, and the hash is computed on first use and kept.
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

public final class GetMembershipsInput implements InputType {
  /**
   * This is the only required field. Built through Builder it is non-null, so marshal, equals and
   * hashCode use it without checks.
   */
  @NotNull
  private final String requestingUserUrn;

  /**
   * Each optional field is an Input wrapper rather than a nullable String, so the request can tell
   * "not given" apart from "given as null".
   */
  private final Input<String> requestingUserRole;

  private final Input<String> teamUrn;

  private final Input<String> userUrn;

  private final Input<String> role;

  private final Input<String> teamType;

  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  GetMembershipsInput(@NotNull String requestingUserUrn, Input<String> requestingUserRole,
      Input<String> teamUrn, Input<String> userUrn, Input<String> role, Input<String> teamType) {
    this.requestingUserUrn = requestingUserUrn;
    this.requestingUserRole = requestingUserRole;
    this.teamUrn = teamUrn;
    this.userUrn = userUrn;
    this.role = role;
    this.teamType = teamType;
  }

  public @NotNull String requestingUserUrn() {
    return this.requestingUserUrn;
  }

  /**
   * Returns null both when the field was never set and when it was set to null. Only the
   * marshaller treats the two cases differently.
   */
  public @Nullable String requestingUserRole() {
    return this.requestingUserRole.value;
  }

  public @Nullable String teamUrn() {
    return this.teamUrn.value;
  }

  public @Nullable String userUrn() {
    return this.userUrn.value;
  }

  public @Nullable String role() {
    return this.role.value;
  }

  public @Nullable String teamType() {
    return this.teamType.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check because the required URN has no absent state.
        writer.writeString("requestingUserUrn", requestingUserUrn);
        // From here each filter is written only if its wrapper is defined. An explicit
        // fromNullable(null) is still defined and goes out as a null value.
        if (GetMembershipsInput.this.requestingUserRole.defined) {
          writer.writeString("requestingUserRole", GetMembershipsInput.this.requestingUserRole.value);
        }
        if (GetMembershipsInput.this.teamUrn.defined) {
          writer.writeString("teamUrn", GetMembershipsInput.this.teamUrn.value);
        }
        if (GetMembershipsInput.this.userUrn.defined) {
          writer.writeString("userUrn", GetMembershipsInput.this.userUrn.value);
        }
        if (GetMembershipsInput.this.role.defined) {
          writer.writeString("role", GetMembershipsInput.this.role.value);
        }
        if (GetMembershipsInput.this.teamType.defined) {
          writer.writeString("teamType", GetMembershipsInput.this.teamType.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMembershipsInput) {
      GetMembershipsInput that = (GetMembershipsInput) o;
      // The required URN is compared first, and && stops at the first mismatch, so later wrappers
      // are compared only while the earlier fields match.
      return this.requestingUserUrn.equals(that.requestingUserUrn)
       && this.requestingUserRole.equals(that.requestingUserRole)
       && this.teamUrn.equals(that.teamUrn)
       && this.userUrn.equals(that.userUrn)
       && this.role.equals(that.role)
       && this.teamType.equals(that.teamType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each of the six fields in declaration order multiplies h by 1000003 and
    // XORs in that field's hash. Swapping the values of two fields therefore generally changes the
    // result.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= requestingUserUrn.hashCode();
      h *= 1000003;
      h ^= requestingUserRole.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= teamType.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Has no default and stays null until requestingUserUrn(...) runs. The setter itself does no
     * null check.
     */
    private @NotNull String requestingUserUrn;

    private Input<String> requestingUserRole = Input.absent();

    private Input<String> teamUrn = Input.absent();

    private Input<String> userUrn = Input.absent();

    private Input<String> role = Input.absent();

    private Input<String> teamType = Input.absent();

    Builder() {
    }

    public Builder requestingUserUrn(@NotNull String requestingUserUrn) {
      this.requestingUserUrn = requestingUserUrn;
      return this;
    }

    public Builder requestingUserRole(@Nullable String requestingUserRole) {
      this.requestingUserRole = Input.fromNullable(requestingUserRole);
      return this;
    }

    /**
     * Passing Input.absent() undoes an earlier requestingUserRole(...) call and removes the field
     * from the request. Passing null throws a NullPointerException with "requestingUserRole ==
     * null".
     */
    public Builder requestingUserRoleInput(@NotNull Input<String> requestingUserRole) {
      this.requestingUserRole = Utils.checkNotNull(requestingUserRole, "requestingUserRole == null");
      return this;
    }

    public Builder teamUrn(@Nullable String teamUrn) {
      this.teamUrn = Input.fromNullable(teamUrn);
      return this;
    }

    public Builder teamUrnInput(@NotNull Input<String> teamUrn) {
      this.teamUrn = Utils.checkNotNull(teamUrn, "teamUrn == null");
      return this;
    }

    public Builder userUrn(@Nullable String userUrn) {
      this.userUrn = Input.fromNullable(userUrn);
      return this;
    }

    public Builder userUrnInput(@NotNull Input<String> userUrn) {
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
      return this;
    }

    public Builder role(@Nullable String role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    public Builder roleInput(@NotNull Input<String> role) {
      this.role = Utils.checkNotNull(role, "role == null");
      return this;
    }

    public Builder teamType(@Nullable String teamType) {
      this.teamType = Input.fromNullable(teamType);
      return this;
    }

    public Builder teamTypeInput(@NotNull Input<String> teamType) {
      this.teamType = Utils.checkNotNull(teamType, "teamType == null");
      return this;
    }

    public GetMembershipsInput build() {
      // Only requestingUserUrn needs checking. The optional wrappers cannot be null, because they
      // default to Input.absent() and the ...Input setters reject null.
      Utils.checkNotNull(requestingUserUrn, "requestingUserUrn == null");
      return new GetMembershipsInput(requestingUserUrn, requestingUserRole, teamUrn, userUrn, role, teamType);
    }
  }
}
