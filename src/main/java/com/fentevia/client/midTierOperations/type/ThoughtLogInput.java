/*
 * Immutable input holding one required thoughtLogUrn, created through the nested Builder. The f_2
 * that marshaller() returns always writes it under the key thoughtLogUrn. equals compares that
 * string, and hashCode caches 1000003 ^ thoughtLogUrn.hashCode().
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class ThoughtLogInput implements h_2 {
  private final String thoughtLogUrn;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private, so outside code reaches it only through builder() and build(), where
   * thoughtLogUrn is first passed to g_2.a.
   */
  ThoughtLogInput(String thoughtLogUrn) {
    this.thoughtLogUrn = thoughtLogUrn;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String thoughtLogUrn() {
    return this.thoughtLogUrn;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("thoughtLogUrn", thoughtLogUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThoughtLogInput) {
      ThoughtLogInput that = (ThoughtLogInput) o;
      return this.thoughtLogUrn.equals(that.thoughtLogUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A race between threads can only compute the same value twice. thoughtLogUrn is final, and
    // the value is stored before the volatile flag is set, so any reader that sees the flag also
    // sees the value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= thoughtLogUrn.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private String thoughtLogUrn;

    Builder() {
    }

    public Builder thoughtLogUrn(String thoughtLogUrn) {
      this.thoughtLogUrn = thoughtLogUrn;
      return this;
    }

    public ThoughtLogInput build() {
      j.a.a.j.u.g_2.a(thoughtLogUrn, "thoughtLogUrn == null");
      return new ThoughtLogInput(thoughtLogUrn);
    }
  }
}
