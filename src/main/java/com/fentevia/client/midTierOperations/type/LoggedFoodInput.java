/*
 * Carries one required string, foodLogEntryItemUrn, as an h_2 input whose marshaller writes it
 * under that same key. Instances come from Builder.build, which passes the value to g_2.a with the
 * message "foodLogEntryItemUrn == null" before calling the package-private constructor; equals and
 * hashCode both use only that field.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class LoggedFoodInput implements h_2 {
  private final String foodLogEntryItemUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package goes through builder().
   */
  LoggedFoodInput(String foodLogEntryItemUrn) {
    this.foodLogEntryItemUrn = foodLogEntryItemUrn;
  }

  public String foodLogEntryItemUrn() {
    return this.foodLogEntryItemUrn;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("foodLogEntryItemUrn", foodLogEntryItemUrn);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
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
    // Computed on the first call and cached; the field is final, so the cached value stays valid.
    // Example: for the URN "a", whose hashCode is 97, the result is 1000003 ^ 97 = 999970.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= foodLogEntryItemUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String foodLogEntryItemUrn;

    Builder() {
    }

    public Builder foodLogEntryItemUrn(String foodLogEntryItemUrn) {
      this.foodLogEntryItemUrn = foodLogEntryItemUrn;
      return this;
    }

    public LoggedFoodInput build() {
      j.a.a.j.u.g_2.a(foodLogEntryItemUrn, "foodLogEntryItemUrn == null");
      return new LoggedFoodInput(foodLogEntryItemUrn);
    }
  }
}
