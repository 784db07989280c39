/*
 * Holds three lookup keys, foodName, nixItemId and upc, each in an e wrapper. build() checks none
 * of them, so any combination can be built, including none. The marshaller writes each key only
 * when its wrapper's b flag is set, in the order foodName, nixItemId, upc. equals compares the
 * wrappers, and hashCode folds their hashes in that same order and caches the result.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

/**
 * Defines input data for nutrition detail lookup
 */
public final class NutritionIXDetailLookup implements h_2 {
  private final e<String> foodName;

  private final e<String> nixItemId;

  private final e<String> upc;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  NutritionIXDetailLookup(e<String> foodName, e<String> nixItemId, e<String> upc) {
    this.foodName = foodName;
    this.nixItemId = nixItemId;
    this.upc = upc;
  }

  /**
   * Each accessor returns the wrapper's a value without looking at its b flag.
   */
  public String foodName() {
    return this.foodName.a;
  }

  public String nixItemId() {
    return this.nixItemId.a;
  }

  public String upc() {
    return this.upc.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Each key is checked and written on its own, so one, two or all three can appear in the
        // output.
        if (foodName.b) {
          writer.a("foodName", foodName.a);
        }
        if (nixItemId.b) {
          writer.a("nixItemId", nixItemId.a);
        }
        if (upc.b) {
          writer.a("upc", upc.a);
        }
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
    if (o instanceof NutritionIXDetailLookup) {
      NutritionIXDetailLookup that = (NutritionIXDetailLookup) o;
      // Equal only when all three wrappers are equal under e.equals.
      return this.foodName.equals(that.foodName)
       && this.nixItemId.equals(that.nixItemId)
       && this.upc.equals(that.upc);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds foodName, nixItemId and upc in that order: multiply by 1000003, then XOR each hash;
    // the result is computed once and reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= foodName.hashCode();
      h *= 1000003;
      h ^= nixItemId.hashCode();
      h *= 1000003;
      h ^= upc.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * All three wrapped fields default to e.a(), and no setter has to be called before build().
     */
    private e<String> foodName = e.a();

    private e<String> nixItemId = e.a();

    private e<String> upc = e.a();

    Builder() {
    }

    public Builder foodName(String foodName) {
      this.foodName = e.a(foodName);
      return this;
    }

    /**
     * Takes a ready wrapper after passing it to g_2.a with "foodName == null"; nixItemIdInput and
     * upcInput work the same way.
     */
    public Builder foodNameInput(e<String> foodName) {
      j.a.a.j.u.g_2.a(foodName, "foodName == null");
      this.foodName = foodName;
      return this;
    }

    public Builder nixItemId(String nixItemId) {
      this.nixItemId = e.a(nixItemId);
      return this;
    }

    public Builder nixItemIdInput(e<String> nixItemId) {
      j.a.a.j.u.g_2.a(nixItemId, "nixItemId == null");
      this.nixItemId = nixItemId;
      return this;
    }

    public Builder upc(String upc) {
      this.upc = e.a(upc);
      return this;
    }

    public Builder upcInput(e<String> upc) {
      j.a.a.j.u.g_2.a(upc, "upc == null");
      this.upc = upc;
      return this;
    }

    /**
     * Passes the current wrappers straight to the constructor. The builder keeps its fields, so
     * calling build() again yields another instance with the same wrappers.
     */
    public NutritionIXDetailLookup build() {
      return new NutritionIXDetailLookup(foodName, nixItemId, upc);
    }
  }
}
