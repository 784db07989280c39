/*
 * Immutable input pairing a required Joda LocalDate endDate with a required uuid string, created
 * through the nested Builder. marshaller() returns an f_2 that first writes endDate through the
 * writer.a overload taking CustomType.DATE, then writes uuid as a plain string. equals and
 * hashCode use both fields, and the hash is cached after the first call.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

public final class RemoveDailyMetricTaskInput implements h_2 {
  private final LocalDate endDate;

  private final String uuid;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  RemoveDailyMetricTaskInput(LocalDate endDate, String uuid) {
    this.endDate = endDate;
    this.uuid = uuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  public LocalDate endDate() {
    return this.endDate;
  }

  public String uuid() {
    return this.uuid;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("endDate", CustomType.DATE, endDate);
        writer.a("uuid", uuid);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveDailyMetricTaskInput) {
      RemoveDailyMetricTaskInput that = (RemoveDailyMetricTaskInput) o;
      // Joda LocalDate compares by calendar value, so two separately built inputs with the same
      // date and uuid are equal and hash alike.
      return this.endDate.equals(that.endDate)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private LocalDate endDate;

    private String uuid;

    Builder() {
    }

    /**
     * Setters only store the value and return this, so calls can be chained in any order before
     * build(). A later call replaces an earlier one.
     */
    public Builder endDate(LocalDate endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public RemoveDailyMetricTaskInput build() {
      j.a.a.j.u.g_2.a(endDate, "endDate == null");
      j.a.a.j.u.g_2.a(uuid, "uuid == null");
      return new RemoveDailyMetricTaskInput(endDate, uuid);
    }
  }
}
