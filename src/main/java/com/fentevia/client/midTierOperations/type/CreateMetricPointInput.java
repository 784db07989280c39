/*
 * Immutable input for one metric reading: a metric and a user, both required, plus an optional
 * date and numeric value held in e wrappers. Builder starts the two wrappers from e.a(), and build
 * passes only metric and user to j.a.a.j.u.g_2.a. marshaller writes metric and user every time,
 * and writes date or value only when that wrapper's b flag is true. equals and the cached hash
 * cover all four fields.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

public final class CreateMetricPointInput implements h_2 {
  private final e<LocalDate> date;
  private final String metric;
  private final String user;
  private final e<Double> value;
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  CreateMetricPointInput(e<LocalDate> date, String metric, String user, e<Double> value) {
    this.date = date;
    this.metric = metric;
    this.user = user;
    this.value = value;
  }

  public LocalDate date() {
    return date.a;
  }

  public String metric() {
    return metric;
  }

  public String user() {
    return user;
  }

  public Double value() {
    return value.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // optional inputs are written only when they were set
        if (date.b) {
          // The date is written together with CustomType.DATE, matching the LocalDate held in the
          // wrapper.
          writer.a("date", CustomType.DATE, date.a != null ? date.a : null);
        }
        writer.a("metric", metric);
        writer.a("user", user);
        if (value.b) {
          writer.a("value", value.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateMetricPointInput) {
      CreateMetricPointInput that = (CreateMetricPointInput) o;
      return this.date.equals(that.date)
       && this.metric.equals(that.metric)
       && this.user.equals(that.user)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in date, metric, user and value in that order, multiplying by 1000003 before each XOR.
    // The wrappers contribute their own hashCode, so two inputs with equal wrappers hash alike.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private e<LocalDate> date = e.a();

    private String metric;

    private String user;

    private e<Double> value = e.a();

    Builder() {
    }

    public Builder date(LocalDate date) {
      this.date = e.a(date);
      return this;
    }

    /**
     * dateInput stores a caller-built wrapper after passing it to j.a.a.j.u.g_2.a with a message
     * naming it, whereas date(LocalDate) wraps the value with e.a.
     */
    public Builder dateInput(e<LocalDate> date) {
      this.date = j.a.a.j.u.g_2.a(date, "date == null");
      return this;
    }

    public Builder metric(String metric) {
      this.metric = metric;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder value(Double value) {
      this.value = e.a(value);
      return this;
    }

    public Builder valueInput(e<Double> value) {
      this.value = j.a.a.j.u.g_2.a(value, "value == null");
      return this;
    }

    public CreateMetricPointInput build() {
      j.a.a.j.u.g_2.a(metric, "metric == null");
      j.a.a.j.u.g_2.a(user, "user == null");
      return new CreateMetricPointInput(date, metric, user, value);
    }
  }
}
