/*
 * Holds an immutable GraphQL input object with a urn, a serving quantity and a serving unit, and
 * writes all three through Apollo's InputFieldWriter when a request is serialized. Builder is the
 * public way to create one, and its build() rejects a null urn or unit. Because of that check,
 * equals and hashCode dereference both strings without null checks. The hash is computed on first
 * use and cached in two volatile fields. All fields are final, so the cached value cannot go
 * stale.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

// Type: INPUT_OBJECT
public final class UpdateLoggedFoodInput implements InputType {
  private final String urn;

  /**
   * Primitive double, so a quantity never set on the builder arrives as 0.0 instead of being
   * rejected by build().
   */
  private final double userSetServingQuantity;

  private final String userSetServingUnit;

  /**
   * Cached hash. hashCodeMemoized is written after this field, so a thread that reads the volatile
   * flag as true also sees the stored value. Two threads may compute it at once, but both get the
   * same number.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateLoggedFoodInput(String urn, double userSetServingQuantity, String userSetServingUnit) {
    this.urn = urn;
    this.userSetServingQuantity = userSetServingQuantity;
    this.userSetServingUnit = userSetServingUnit;
  }

  public String urn() {
    return this.urn;
  }

  public double userSetServingQuantity() {
    return this.userSetServingQuantity;
  }

  public String userSetServingUnit() {
    return this.userSetServingUnit;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("urn", urn);
        // None of the three fields is optional, so each is written unconditionally and none is
        // left out of the request.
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
      // The quantity is compared by bit pattern, as Double.equals does. NaN equals NaN, but 0.0
      // and -0.0 differ, which stays consistent with the Double hashCode used in hashCode().
      return this.urn.equals(that.urn)
       && Double.doubleToLongBits(this.userSetServingQuantity) == Double.doubleToLongBits(that.userSetServingQuantity)
       && this.userSetServingUnit.equals(that.userSetServingUnit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Each round multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters. For example, a urn "a" (hash 97) leaves h = 1000003 ^ 97 before the quantity
      // round.
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(userSetServingQuantity).hashCode();
      h *= 1000003;
      h ^= userSetServingUnit.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String urn;

    private double userSetServingQuantity;

    private String userSetServingUnit;

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    public Builder userSetServingQuantity(double userSetServingQuantity) {
      this.userSetServingQuantity = userSetServingQuantity;
      return this;
    }

    public Builder userSetServingUnit(String userSetServingUnit) {
      this.userSetServingUnit = userSetServingUnit;
      return this;
    }

    public UpdateLoggedFoodInput build() {
      // Only the two strings need checking; the primitive quantity cannot be null.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(urn, "urn == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(userSetServingUnit, "userSetServingUnit == null");
      return new UpdateLoggedFoodInput(urn, userSetServingQuantity, userSetServingUnit);
    }
  }
}
