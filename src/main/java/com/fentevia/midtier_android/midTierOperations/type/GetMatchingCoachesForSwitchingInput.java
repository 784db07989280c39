/*
 * Wraps a single required team code for a GraphQL request. The code is checked as non-null when
 * Builder.build() runs and is always written by the marshaller. equals compares the code, and
 * hashCode derives from it once and caches the result.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class GetMatchingCoachesForSwitchingInput implements InputType {
  @NotNull
  private final String teamCode;

  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  GetMatchingCoachesForSwitchingInput(@NotNull String teamCode) {
    this.teamCode = teamCode;
  }

  public @NotNull String teamCode() {
    return this.teamCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("teamCode", teamCode);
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
    // Worked example: for teamCode "A", whose String hash is 65, h becomes 1 times 1000003, which
    // is 1000003. Then 1000003 ^ 65 gives 999938, which is stored and returned on every later
    // call.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= teamCode.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String teamCode;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check waits until build(), which throws a
     * NullPointerException with "teamCode == null".
     */
    public Builder teamCode(@NotNull String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public GetMatchingCoachesForSwitchingInput build() {
      Utils.checkNotNull(teamCode, "teamCode == null");
      return new GetMatchingCoachesForSwitchingInput(teamCode);
    }
  }
}
