/*
 * Immutable input describing a repeating daily metric task: an optional numeric goal, a goal type,
 * a metric, a repetition count and period, a start time and a user. Builder collects the values,
 * and build hands the five required references to j.a.a.j.u.g_2.a before constructing. marshaller
 * writes the goal only when its wrapper's b flag is true and writes every other field each time.
 * It converts the goal type through rawValue and tags startDate with CustomType.DATETIME. equals
 * and the cached hash span all seven fields.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.DateTime;

public final class CreateDailyMetricTaskInput implements h_2 {
  private final e<Double> dailyMetricGoalFloat;
  private final DailyMetricGoalType dailyMetricGoalType;
  private final String metric;
  /**
   * Primitive, so it cannot be null and is left out of the build checks. A Builder that never
   * calls repetitions(int) yields 0.
   */
  private final int repetitions;
  private final String repetitionsPeriod;
  private final DateTime startDate;
  private final String user;
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  CreateDailyMetricTaskInput(e<Double> dailyMetricGoalFloat,
          DailyMetricGoalType dailyMetricGoalType, String metric, int repetitions,
          String repetitionsPeriod, DateTime startDate, String user) {
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = dailyMetricGoalType;
    this.metric = metric;
    this.repetitions = repetitions;
    this.repetitionsPeriod = repetitionsPeriod;
    this.startDate = startDate;
    this.user = user;
  }

  public Double dailyMetricGoalFloat() {
    return dailyMetricGoalFloat.a;
  }

  public DailyMetricGoalType dailyMetricGoalType() {
    return dailyMetricGoalType;
  }

  public String metric() {
    return metric;
  }

  public int repetitions() {
    return repetitions;
  }

  public String repetitionsPeriod() {
    return repetitionsPeriod;
  }

  public DateTime startDate() {
    return startDate;
  }

  public String user() {
    return user;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // the optional goal is written only when it was set
        if (dailyMetricGoalFloat.b) {
          writer.a("dailyMetricGoalFloat", dailyMetricGoalFloat.a);
        }
        // The goal type is written as its rawValue() rather than as the object itself, so the
        // output holds whatever rawValue returns for that value.
        writer.a("dailyMetricGoalType", dailyMetricGoalType.rawValue());
        writer.a("metric", metric);
        writer.a("repetitions", Integer.valueOf(repetitions));
        writer.a("repetitionsPeriod", repetitionsPeriod);
        // startDate is a joda DateTime written with CustomType.DATETIME. The LocalDate fields in
        // the other inputs here use CustomType.DATE instead.
        writer.a("startDate", CustomType.DATETIME, startDate);
        writer.a("user", user);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateDailyMetricTaskInput) {
      CreateDailyMetricTaskInput that = (CreateDailyMetricTaskInput) o;
      // repetitions is compared with == as a primitive. Every other field is compared by calling
      // equals on it, so none of them may be null.
      return this.dailyMetricGoalFloat.equals(that.dailyMetricGoalFloat)
       && this.dailyMetricGoalType.equals(that.dailyMetricGoalType)
       && this.metric.equals(that.metric)
       && this.repetitions == that.repetitions
       && this.repetitionsPeriod.equals(that.repetitionsPeriod)
       && this.startDate.equals(that.startDate)
       && this.user.equals(that.user);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash, and they reach equal results because the fields are
    // final. The value is stored before the flag, so a thread that sees the flag set reads the
    // finished hash.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= dailyMetricGoalFloat.hashCode();
      h *= 1000003;
      h ^= dailyMetricGoalType.hashCode();
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      // repetitions is XORed in as its raw int. For example, if h were 1000003 at this step, a
      // count of 1 would make it 1000002.
      h ^= repetitions;
      h *= 1000003;
      h ^= repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private e<Double> dailyMetricGoalFloat = e.a();

    private DailyMetricGoalType dailyMetricGoalType;

    private String metric;

    private int repetitions;

    private String repetitionsPeriod;

    private DateTime startDate;

    private String user;

    Builder() {
    }

    public Builder dailyMetricGoalFloat(Double dailyMetricGoalFloat) {
      this.dailyMetricGoalFloat = e.a(dailyMetricGoalFloat);
      return this;
    }

    public Builder dailyMetricGoalFloatInput(e<Double> dailyMetricGoalFloat) {
      this.dailyMetricGoalFloat = j.a.a.j.u.g_2.a(dailyMetricGoalFloat, "dailyMetricGoalFloat == null");
      return this;
    }

    public Builder dailyMetricGoalType(DailyMetricGoalType dailyMetricGoalType) {
      this.dailyMetricGoalType = dailyMetricGoalType;
      return this;
    }

    public Builder metric(String metric) {
      this.metric = metric;
      return this;
    }

    public Builder repetitions(int repetitions) {
      this.repetitions = repetitions;
      return this;
    }

    public Builder repetitionsPeriod(String repetitionsPeriod) {
      this.repetitionsPeriod = repetitionsPeriod;
      return this;
    }

    public Builder startDate(DateTime startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    /**
     * dailyMetricGoalFloat is not checked because the Builder starts it at e.a(), and repetitions
     * is primitive.
     */
    public CreateDailyMetricTaskInput build() {
      j.a.a.j.u.g_2.a(dailyMetricGoalType, "dailyMetricGoalType == null");
      j.a.a.j.u.g_2.a(metric, "metric == null");
      j.a.a.j.u.g_2.a(repetitionsPeriod, "repetitionsPeriod == null");
      j.a.a.j.u.g_2.a(startDate, "startDate == null");
      j.a.a.j.u.g_2.a(user, "user == null");
      return new CreateDailyMetricTaskInput(dailyMetricGoalFloat, dailyMetricGoalType, metric, repetitions, repetitionsPeriod, startDate, user);
    }
  }
}
