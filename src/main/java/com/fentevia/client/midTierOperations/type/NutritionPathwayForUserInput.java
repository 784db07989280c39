/*
 * Immutable input holding one userUuid kept in an e<String>, created through the nested Builder
 * and written out by the f_2 that marshaller() returns. The marshaller writes the userUuid key
 * only when userUuid.b is true, so the output may leave it out entirely. equals compares the e
 * values themselves, and hashCode folds that same e into one int that is cached after the first
 * call.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class NutritionPathwayForUserInput implements h_2 {
  private final e<String> userUuid;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  NutritionPathwayForUserInput(e<String> userUuid) {
    this.userUuid = userUuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String userUuid() {
    return this.userUuid.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        if (userUuid.b) {
          writer.a("userUuid", (String) userUuid.a);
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
      return this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUuid.hashCode();
      // The value is stored before the volatile flag is set, so a thread that reads
      // hashCodeMemoized as true also sees this value. A race between threads can only compute the
      // same number twice, because userUuid is final.
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private e<String> userUuid = e.a();

    Builder() {
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = e.a(userUuid);
      return this;
    }

    public Builder userUuidInput(e<String> userUuid) {
      j.a.a.j.u.g_2.a(userUuid, "userUuid == null");
      this.userUuid = userUuid;
      return this;
    }

    public NutritionPathwayForUserInput build() {
      return new NutritionPathwayForUserInput(userUuid);
    }
  }
}
