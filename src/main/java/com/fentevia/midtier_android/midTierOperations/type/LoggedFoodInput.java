/*
 * Wraps a single required string, foodLogEntryItemUrn, as a GraphQL input object. The Builder
 * collects it and build() rejects a missing value. The final field is then used by marshaller()
 * for writing and by equals and hashCode for comparison.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class LoggedFoodInput implements InputType {
  private final @NotNull String foodLogEntryItemUrn;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  LoggedFoodInput(@NotNull String foodLogEntryItemUrn) {
    this.foodLogEntryItemUrn = foodLogEntryItemUrn;
  }

  public @NotNull String foodLogEntryItemUrn() {
    return this.foodLogEntryItemUrn;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // The field is required, so it is always written, with no defined check like the optional
        // Input fields elsewhere.
        writer.writeString("foodLogEntryItemUrn", foodLogEntryItemUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggedFoodInput) {
      LoggedFoodInput that = (LoggedFoodInput) o;
      return this.foodLogEntryItemUrn.equals(that.foodLogEntryItemUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached. For a urn whose hashCode() is 5, the result is 1000003
    // ^ 5 = 1000006.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= foodLogEntryItemUrn.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String foodLogEntryItemUrn;

    Builder() {
    }

    public Builder foodLogEntryItemUrn(@NotNull String foodLogEntryItemUrn) {
      this.foodLogEntryItemUrn = foodLogEntryItemUrn;
      return this;
    }

    public LoggedFoodInput build() {
      // If no value was set, or null was given, build() fails here before any instance exists.
      Utils.checkNotNull(foodLogEntryItemUrn, "foodLogEntryItemUrn == null");
      return new LoggedFoodInput(foodLogEntryItemUrn);
    }
  }
}
