/*
 * Packs a logged-food URN together with a serving quantity and unit into a GraphQL input, all
 * three required. The Builder collects them, and build() checks the two strings before it calls
 * the package-private constructor. The marshaller always writes all three fields, the quantity as
 * a double. equals and hashCode compare the quantity by its bit pattern, and the hash is cached
 * after first use.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL input object for updating the serving of a logged food
 */
public final class UpdateLoggedFoodInput implements InputType {
  @NotNull private final String urn;

  /**
   * A primitive double, so it can never be absent or null; a builder that never sets it passes
   * 0.0.
   */
  private final double userSetServingQuantity;

  @NotNull private final String userSetServingUnit;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  UpdateLoggedFoodInput(@NotNull String urn, double userSetServingQuantity,
      @NotNull String userSetServingUnit) {
    this.urn = urn;
    this.userSetServingQuantity = userSetServingQuantity;
    this.userSetServingUnit = userSetServingUnit;
  }

  @NotNull
  public String urn() {
    return urn;
  }

  public double userSetServingQuantity() {
    return userSetServingQuantity;
  }

  @NotNull
  public String userSetServingUnit() {
    return userSetServingUnit;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("urn", urn);
        // No defined test is needed, because none of these fields is wrapped in Input.
        writer.writeDouble("userSetServingQuantity", userSetServingQuantity);
        writer.writeString("userSetServingUnit", userSetServingUnit);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateLoggedFoodInput) {
      UpdateLoggedFoodInput that = (UpdateLoggedFoodInput) o;
      // Compares the quantity through doubleToLongBits rather than ==, so two NaN quantities count
      // as equal while 0.0 and -0.0 do not; Double.hashCode is built from the same bits, which
      // keeps hashCode consistent with this.
      return this.urn.equals(that.urn)
       && Double.doubleToLongBits(this.userSetServingQuantity) == Double.doubleToLongBits(that.userSetServingQuantity)
       && this.userSetServingUnit.equals(that.userSetServingUnit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR mixing as the other inputs: 1 times 1000003, XOR urn's hash,
    // multiply, XOR the boxed quantity's hash, multiply, XOR the unit's hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(userSetServingQuantity).hashCode();
      h *= 1000003;
      h ^= userSetServingUnit.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull private String urn;

    /**
     * Starts at 0.0, and unlike the two strings it is not checked in build().
     */
    private double userSetServingQuantity;

    @NotNull private String userSetServingUnit;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public Builder userSetServingQuantity(double userSetServingQuantity) {
      this.userSetServingQuantity = userSetServingQuantity;
      return this;
    }

    public Builder userSetServingUnit(@NotNull String userSetServingUnit) {
      this.userSetServingUnit = userSetServingUnit;
      return this;
    }

    /**
     * Throws if urn or the unit was never set or was set to null, so the constructor always
     * receives non-null strings.
     */
    public UpdateLoggedFoodInput build() {
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(userSetServingUnit, "userSetServingUnit == null");
      return new UpdateLoggedFoodInput(urn, userSetServingQuantity, userSetServingUnit);
    }
  }
}
