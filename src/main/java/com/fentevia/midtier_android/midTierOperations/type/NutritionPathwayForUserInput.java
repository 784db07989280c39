/*
 * Wraps one optional user identifier as a GraphQL input object: the builder stores it as an Input,
 * build() passes it to the package-private constructor, and the marshaller emits the field only
 * when it was defined.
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

public final class NutritionPathwayForUserInput implements InputType {
  private final @NotNull Input<String> userUuid;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  NutritionPathwayForUserInput(@NotNull Input<String> userUuid) {
    this.userUuid = userUuid;
  }

  public @Nullable String userUuid() {
    return this.userUuid.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // If the builder was never given a value, nothing is written, so the request carries no
        // userUuid key at all.
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionPathwayForUserInput) {
      NutritionPathwayForUserInput that = (NutritionPathwayForUserInput) o;
      // instanceof is false for null, so equals(null) falls through to the final return false.
      return this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // With one field the result is 1000003 ^ userUuid.hashCode(), because 1 * 1000003 is taken
      // before the only XOR.
      int h = 1;
      h *= 1000003;
      h ^= userUuid.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull Input<String> userUuid = Input.<String>absent();

    Builder() {
    }

    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    /**
     * Rejects a null Input object but accepts Input.absent(), which resets the field to unset.
     */
    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public NutritionPathwayForUserInput build() {
      return new NutritionPathwayForUserInput(userUuid);
    }
  }
}
