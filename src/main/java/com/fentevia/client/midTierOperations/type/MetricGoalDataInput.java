/*
 * Bundles a start date, an end date and a goal action template URN into an h_2 input, each held in
 * an e wrapper. The Builder starts every field at e.a(). The plain setters wrap a raw value with
 * e.a(value), and the Input setters take a wrapper directly after passing it to g_2.a. build()
 * runs no check, so an instance can be built without calling any setter. The marshaller writes
 * only the fields whose wrapper has its b flag set.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

/**
 * Holds data corresponding to metric goal
 */
public final class MetricGoalDataInput implements h_2 {
  /**
   * Kept as a wrapper rather than a raw value so the marshaller can consult its b flag before
   * writing the field.
   */
  private final e<LocalDate> startDate;

  private final e<LocalDate> endDate;

  private final e<String> goalActionTemplateUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MetricGoalDataInput(e<LocalDate> startDate, e<LocalDate> endDate,
      e<String> goalActionTemplateUrn) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.goalActionTemplateUrn = goalActionTemplateUrn;
  }

  /**
   * Returns the wrapper's a value whatever its b flag holds.
   */
  public LocalDate startDate() {
    return this.startDate.a;
  }

  public LocalDate endDate() {
    return this.endDate.a;
  }

  public String goalActionTemplateUrn() {
    return this.goalActionTemplateUrn.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Fields are written in declaration order, each only when its b flag is set. The dates are
        // tagged CustomType.DATE, while the URN goes through the untagged overload.
        if (startDate.b) {
          writer.a("startDate", CustomType.DATE, startDate.a != null ? startDate.a : null);
        }
        if (endDate.b) {
          writer.a("endDate", CustomType.DATE, endDate.a != null ? endDate.a : null);
        }
        if (goalActionTemplateUrn.b) {
          writer.a("goalActionTemplateUrn", goalActionTemplateUrn.a);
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
    if (o instanceof MetricGoalDataInput) {
      MetricGoalDataInput that = (MetricGoalDataInput) o;
      // Compares the wrappers themselves through e.equals, not only their a values.
      return this.startDate.equals(that.startDate)
       && this.endDate.equals(that.endDate)
       && this.goalActionTemplateUrn.equals(that.goalActionTemplateUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call. Each wrapper hash is folded in order by multiplying by 1000003
    // and then XORing, so the same two dates swapped between start and end normally give a
    // different hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= goalActionTemplateUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Every wrapped field starts at e.a(), and build() adds no null check.
     */
    private e<LocalDate> startDate = e.a();

    private e<LocalDate> endDate = e.a();

    private e<String> goalActionTemplateUrn = e.a();

    Builder() {
    }

    public Builder startDate(LocalDate startDate) {
      this.startDate = e.a(startDate);
      return this;
    }

    /**
     * Replaces the whole wrapper, after passing it to g_2.a with "startDate == null"; the endDate
     * and URN Input setters work the same way.
     */
    public Builder startDateInput(e<LocalDate> startDate) {
      j.a.a.j.u.g_2.a(startDate, "startDate == null");
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(LocalDate endDate) {
      this.endDate = e.a(endDate);
      return this;
    }

    public Builder endDateInput(e<LocalDate> endDate) {
      j.a.a.j.u.g_2.a(endDate, "endDate == null");
      this.endDate = endDate;
      return this;
    }

    public Builder goalActionTemplateUrn(String goalActionTemplateUrn) {
      this.goalActionTemplateUrn = e.a(goalActionTemplateUrn);
      return this;
    }

    public Builder goalActionTemplateUrnInput(e<String> goalActionTemplateUrn) {
      j.a.a.j.u.g_2.a(goalActionTemplateUrn, "goalActionTemplateUrn == null");
      this.goalActionTemplateUrn = goalActionTemplateUrn;
      return this;
    }

    public MetricGoalDataInput build() {
      return new MetricGoalDataInput(startDate, endDate, goalActionTemplateUrn);
    }
  }
}
