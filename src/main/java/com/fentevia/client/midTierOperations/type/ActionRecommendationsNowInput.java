/*
 * Holds the one user URN sent as input for an action-recommendations request. Builder collects it,
 * build checks it, and marshaller writes it out. Instances never change after construction, and
 * equality and the hash depend only on userUrn.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class ActionRecommendationsNowInput implements h_2 {
  private final String userUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ActionRecommendationsNowInput(String userUrn) {
    this.userUrn = userUrn;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("userUrn", userUrn);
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
    if (o instanceof ActionRecommendationsNowInput) {
      ActionRecommendationsNowInput that = (ActionRecommendationsNowInput) o;
      return this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting at 1 and multiplying by 1000003 before the XOR gives 1000003 ^
      // userUrn.hashCode(); for a URN whose hash is 5 that is 1000006.
      h *= 1000003;
      h ^= userUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String userUrn;

    Builder() {
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * equals and hashCode call methods on userUrn, so it must be non-null; it goes to
     * j.a.a.j.u.g_2.a with a message first.
     */
    public ActionRecommendationsNowInput build() {
      j.a.a.j.u.g_2.a(userUrn, "userUrn == null");
      return new ActionRecommendationsNowInput(userUrn);
    }
  }
}
