/*
 * Immutable input with two wrapped string fields, info and inviteCode, both optional. The Builder
 * starts each from e.a() and build checks neither. marshaller writes a field only when its
 * wrapper's b flag is true, so when neither flag is true it writes no fields at all. equals and
 * the cached hash compare the two wrappers.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class CoachProfileInput implements h_2 {
  private final e<String> info;
  private final e<String> inviteCode;
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  CoachProfileInput(e<String> info, e<String> inviteCode) {
    this.info = info;
    this.inviteCode = inviteCode;
  }

  public String info() {
    return info.a;
  }

  public String inviteCode() {
    return inviteCode.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // optional inputs are written only when they were set
        if (info.b) {
          writer.a("info", info.a);
        }
        if (inviteCode.b) {
          writer.a("inviteCode", inviteCode.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoachProfileInput) {
      CoachProfileInput that = (CoachProfileInput) o;
      return this.info.equals(that.info)
       && this.inviteCode.equals(that.inviteCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= info.hashCode();
      h *= 1000003;
      h ^= inviteCode.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private e<String> info = e.a();

    private e<String> inviteCode = e.a();

    Builder() {
    }

    public Builder info(String info) {
      this.info = e.a(info);
      return this;
    }

    /**
     * infoInput stores a caller-built wrapper after passing it to j.a.a.j.u.g_2.a with a message
     * naming it. info(String), by contrast, wraps a plain string with e.a.
     */
    public Builder infoInput(e<String> info) {
      this.info = j.a.a.j.u.g_2.a(info, "info == null");
      return this;
    }

    public Builder inviteCode(String inviteCode) {
      this.inviteCode = e.a(inviteCode);
      return this;
    }

    public Builder inviteCodeInput(e<String> inviteCode) {
      this.inviteCode = j.a.a.j.u.g_2.a(inviteCode, "inviteCode == null");
      return this;
    }

    /**
     * No field is checked here. Both start from e.a() wrappers, and each setter stores a wrapper
     * in its place.
     */
    public CoachProfileInput build() {
      return new CoachProfileInput(info, inviteCode);
    }
  }
}
