/*
 * Immutable input carrying one required version string, created through the nested Builder and
 * always written under the key version by the f_2 that marshaller() returns. The Builder keeps
 * version in a plain field until build(), so setting it twice keeps the last value.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class PartnersInput implements h_2 {
  private final String version;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  PartnersInput(String version) {
    this.version = version;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String version() {
    return this.version;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("version", version);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnersInput) {
      PartnersInput that = (PartnersInput) o;
      return this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both cache fields are transient, so a Java-deserialized copy starts with the flag false. It
    // then recomputes the hash from version rather than trusting a stored number.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= version.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private String version;

    Builder() {
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public PartnersInput build() {
      j.a.a.j.u.g_2.a(version, "version == null");
      return new PartnersInput(version);
    }
  }
}
