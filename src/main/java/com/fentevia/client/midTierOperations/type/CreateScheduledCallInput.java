/*
 * Holds the fields for creating a scheduled call and writes them by field name to a writer. A
 * Builder collects the values. build() passes callType and date to j.a.a.j.u.g_2.a and then calls
 * the package-private constructor, and the instance keeps the values in final fields. The object
 * returned by marshaller() always writes callType and date, but writes customer, coach, frequency
 * and count only when their b flag is true. equals and hashCode both cover all six fields, and the
 * hash is computed once and cached.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.DateTime;

public final class CreateScheduledCallInput implements h_2 {
  private final String callType;

  private final DateTime date;

  private final e<String> customer;

  private final e<String> coach;

  private final e<Integer> frequency;

  private final e<Integer> count;

  /**
   * Cached result of hashCode, read only after $hashCodeMemoized is true; transient keeps it out
   * of serialized form and volatile makes the write visible to other threads.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  CreateScheduledCallInput(String callType, DateTime date, e<String> customer, e<String> coach,
      e<Integer> frequency, e<Integer> count) {
    this.callType = callType;
    this.date = date;
    this.customer = customer;
    this.coach = coach;
    this.frequency = frequency;
    this.count = count;
  }

  public String callType() {
    return callType;
  }

  public DateTime date() {
    return date;
  }

  public String customer() {
    return customer.a;
  }

  public String coach() {
    return coach.a;
  }

  public Integer frequency() {
    return frequency.a;
  }

  public Integer count() {
    return count.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("callType", callType);
        // date is written through CustomType.DATETIME, which pairs the DateTime class with the
        // type name "DateTime", instead of the plain name-value call used for callType.
        writer.a("date", CustomType.DATETIME, date);
        // Each optional field is written only when its b flag is true; otherwise its key is left
        // out of the output entirely.
        if (customer.b) {
          writer.a("customer", customer.a != null ? customer.a : null);
        }
        if (coach.b) {
          writer.a("coach", coach.a != null ? coach.a : null);
        }
        if (frequency.b) {
          writer.a("frequency", frequency.a != null ? frequency.a : null);
        }
        if (count.b) {
          writer.a("count", count.a != null ? count.a : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateScheduledCallInput) {
      CreateScheduledCallInput that = (CreateScheduledCallInput) o;
      // The four e-typed fields are compared with e's own equals, so two instances match only when
      // their wrappers compare equal.
      return this.callType.equals(that.callType)
       && this.date.equals(that.date)
       && this.customer.equals(that.customer)
       && this.coach.equals(that.coach)
       && this.frequency.equals(that.frequency)
       && this.count.equals(that.count);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, in declaration order. For
    // example, after the first step h is 1000003 ^ callType.hashCode(), which for callType "A"
    // (hash 65) is 999938.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= callType.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= customer.hashCode();
      h *= 1000003;
      h ^= coach.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode, and both are volatile, so a thread that sees the flag
      // true also sees the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String callType;

    private DateTime date;

    /**
     * Optional fields start as e.a(), so build() works without any of them being set.
     */
    private e<String> customer = e.a();

    private e<String> coach = e.a();

    private e<Integer> frequency = e.a();

    private e<Integer> count = e.a();

    Builder() {
    }

    public Builder callType(String callType) {
      this.callType = callType;
      return this;
    }

    public Builder date(DateTime date) {
      this.date = date;
      return this;
    }

    public Builder customer(String customer) {
      // Wraps the plain value with e.a(customer). customerInput instead takes an e the caller has
      // already built and passes it to j.a.a.j.u.g_2.a first.
      this.customer = e.a(customer);
      return this;
    }

    public Builder customerInput(e<String> customer) {
      j.a.a.j.u.g_2.a(customer, "customer == null");
      this.customer = customer;
      return this;
    }

    public Builder coach(String coach) {
      this.coach = e.a(coach);
      return this;
    }

    public Builder coachInput(e<String> coach) {
      j.a.a.j.u.g_2.a(coach, "coach == null");
      this.coach = coach;
      return this;
    }

    public Builder frequency(Integer frequency) {
      this.frequency = e.a(frequency);
      return this;
    }

    public Builder frequencyInput(e<Integer> frequency) {
      j.a.a.j.u.g_2.a(frequency, "frequency == null");
      this.frequency = frequency;
      return this;
    }

    public Builder count(Integer count) {
      this.count = e.a(count);
      return this;
    }

    public Builder countInput(e<Integer> count) {
      j.a.a.j.u.g_2.a(count, "count == null");
      this.count = count;
      return this;
    }

    public CreateScheduledCallInput build() {
      // Only callType and date go through this check; the four e fields already hold their e.a()
      // default or a setter's value.
      j.a.a.j.u.g_2.a(callType, "callType == null");
      j.a.a.j.u.g_2.a(date, "date == null");
      return new CreateScheduledCallInput(callType, date, customer, coach, frequency, count);
    }
  }
}
