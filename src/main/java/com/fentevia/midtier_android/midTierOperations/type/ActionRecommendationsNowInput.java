/*
 * Immutable request input holding one required user URN. Callers get it through builder(), set
 * userUrn and call build(), which rejects a missing value before the package-private constructor
 * runs. The marshaller writes the URN under "userUrn", and equality and hashing both rest on that
 * one string.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * An object for grouping together all of the specification details for populating some 
 * ActionRecommendationsNow
 */
public final class ActionRecommendationsNowInput implements InputType {
  private final @NotNull String userUrn;

  /**
   * Hash cache: transient keeps it out of serialized form, and volatile lets one thread see a
   * value computed by another; a race only recomputes the same number.
   */
  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  ActionRecommendationsNowInput(@NotNull String userUrn) {
    this.userUrn = userUrn;
  }

  /**
   * A URN for the member whose ActionRecommendationsNow is being fetched
   */
  public @NotNull String userUrn() {
    return userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionRecommendationsNowInput) {
      ActionRecommendationsNowInput that = (ActionRecommendationsNowInput) o;
      return this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once on first call. hashCode is stored before the flag is set, so a thread that
    // reads the flag as true also sees the stored value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userUrn;

    Builder() {
    }

    /**
     * A URN for the member whose ActionRecommendationsNow is being fetched
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public ActionRecommendationsNowInput build() {
      // The setter accepts null, so this is the only check; an unset or null URN fails here with
      // "userUrn == null".
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new ActionRecommendationsNowInput(userUrn);
    }
  }
}
