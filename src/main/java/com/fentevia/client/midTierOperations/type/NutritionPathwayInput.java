/*
 * Immutable input wrapping one required urn string, created through the nested Builder and written
 * by the f_2 that marshaller() returns. The marshaller writes urn every time, with no condition.
 * build() passes urn to g_2.a before constructing, and equals and hashCode both depend only on
 * urn.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class NutritionPathwayInput implements h_2 {
  private final String urn;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  NutritionPathwayInput(String urn) {
    this.urn = urn;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String urn() {
    return this.urn;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("urn", urn);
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
    if (!hashCodeMemoized) {
      int h = 1;
      // With a single field the result is 1000003 ^ urn.hashCode(). For example, a String hash of
      // 0 gives 1000003, and a hash of 1 gives 1000002.
      h *= 1000003;
      h ^= urn.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private String urn;

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    public NutritionPathwayInput build() {
      j.a.a.j.u.g_2.a(urn, "urn == null");
      return new NutritionPathwayInput(urn);
    }
  }
}
