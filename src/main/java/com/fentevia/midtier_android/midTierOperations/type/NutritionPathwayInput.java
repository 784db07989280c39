/*
 * Holds a single required string as a GraphQL input object; build() refuses to create it without
 * that string, and the marshaller always writes it.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class NutritionPathwayInput implements InputType {
  /**
   * Never null in a built object because Builder.build() checks it, so equals and hashCode can
   * call methods on it directly.
   */
  private final @NotNull String urn;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  NutritionPathwayInput(@NotNull String urn) {
    this.urn = urn;
  }

  public @NotNull String urn() {
    return this.urn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, unlike the Input-wrapped fields elsewhere, because the value is
        // required.
        writer.writeString("urn", urn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionPathwayInput) {
      NutritionPathwayInput that = (NutritionPathwayInput) o;
      return this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // For example, if urn.hashCode() is 0, the cached hash is 1000003.
      h ^= urn.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as null; urn(...) does not check its argument, so a missing or null value is caught
     * only in build().
     */
    private @NotNull String urn;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public NutritionPathwayInput build() {
      Utils.checkNotNull(urn, "urn == null");
      return new NutritionPathwayInput(urn);
    }
  }
}
