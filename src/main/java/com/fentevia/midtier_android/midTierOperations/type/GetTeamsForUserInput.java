/*
 * Holds the arguments of a request for a user's teams and turns them into an Apollo input object.
 * The Builder collects the values, and build() checks that userUrn was set before calling the
 * package-private constructor. marshaller() later writes the fields in declaration order. userUrn
 * is always written, while teamType and requestingUserRoles are written only when their Input
 * wrappers are defined. Instances are immutable, and equals and a lazily cached hashCode cover all
 * three fields.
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
 * Input object for fetching teams for a user
 */
public final class GetTeamsForUserInput implements InputType {
  @NotNull
  private final String userUrn;

  /**
   * Optional. Input.absent() leaves the field out of the request, while a defined Input holding
   * null is sent as an explicit null.
   */
  private final Input<String> teamType;

  private final Input<String> requestingUserRoles;

  /**
   * Cached hash. It is written before $hashCodeMemoized, and both fields are volatile, so a thread
   * that sees the flag as true also sees the value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Does no null checks. build() guarantees userUrn is non-null, and the Builder defaults keep the
   * wrappers from ever being null.
   */
  GetTeamsForUserInput(@NotNull String userUrn, Input<String> teamType,
      Input<String> requestingUserRoles) {
    this.userUrn = userUrn;
    this.teamType = teamType;
    this.requestingUserRoles = requestingUserRoles;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  @Nullable
  public String teamType() {
    // Returns null both when the field was never set and when it was set to null, so callers
    // cannot tell the two cases apart here.
    return this.teamType.value;
  }

  @Nullable
  public String requestingUserRoles() {
    return this.requestingUserRoles.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
        if (teamType.defined) {
          writer.writeString("teamType", (String)teamType.value);
        }

        if (requestingUserRoles.defined) {
          writer.writeString("requestingUserRoles", (String)requestingUserRoles.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof GetTeamsForUserInput)) {
      return false;
    } else {
      GetTeamsForUserInput that = (GetTeamsForUserInput)o;
      return this.userUrn.equals(that.userUrn) && this.teamType.equals(that.teamType) && this.requestingUserRoles.equals(that.requestingUserRoles);
    }
  }

  @Override
  public int hashCode() {
    // Computed on the first call and cached. If two threads race here they compute the same value,
    // so the repeated write does no harm. h starts at 1 and becomes 1000003, then each step XORs
    // in a field hash and multiplies again, with int overflow wrapping.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.userUrn.hashCode();
      h *= 1000003;
      h ^= this.teamType.hashCode();
      h *= 1000003;
      h ^= this.requestingUserRoles.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static GetTeamsForUserInput.Builder builder() {
    return new GetTeamsForUserInput.Builder();
  }

  public static final class Builder {
    @NotNull
    private String userUrn;

    private Input<String> teamType = Input.absent();

    private Input<String> requestingUserRoles = Input.absent();

    Builder() {
    }

    public GetTeamsForUserInput.Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so teamType(null) sends an
     * explicit null instead of omitting the field.
     */
    public GetTeamsForUserInput.Builder teamType(@Nullable String teamType) {
      this.teamType = Input.fromNullable(teamType);
      return this;
    }

    /**
     * Accepts Input.absent() to clear a value set earlier, but rejects a null wrapper.
     */
    public GetTeamsForUserInput.Builder teamTypeInput(@NotNull Input<String> teamType) {
      this.teamType = Utils.checkNotNull(teamType, "teamType == null");
      return this;
    }

    public GetTeamsForUserInput.Builder requestingUserRoles(@Nullable String requestingUserRoles) {
      this.requestingUserRoles = Input.fromNullable(requestingUserRoles);
      return this;
    }

    public GetTeamsForUserInput.Builder requestingUserRolesInput(
        @NotNull Input<String> requestingUserRoles) {
      this.requestingUserRoles = Utils.checkNotNull(requestingUserRoles, "requestingUserRoles == null");
      return this;
    }

    public GetTeamsForUserInput build() {
      // userUrn has no default, so build fails here when userUrn(...) was never called.
      Utils.checkNotNull(this.userUrn, "userUrn == null");
      return new GetTeamsForUserInput(this.userUrn, this.teamType, this.requestingUserRoles);
    }
  }
}
