/*
 * Describes a daily metric task to create. The goal type, metric, repetition count and period,
 * start date and user are required, and a numeric goal is optional. A Builder collects the values,
 * build() rejects any missing object field, and Apollo calls marshaller() to write them. The
 * marshaller sends the goal type as a string and the start date through the DATETIME custom type.
 * equals() and hashCode() cover all seven fields, and the hash is cached after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public final class CreateDailyMetricTaskInput implements InputType {
  /**
   * The only optional field; every other field is a plain value that is written on every call.
   */
  private final Input<Double> dailyMetricGoalFloat;

  private final @NotNull DailyMetricGoalType dailyMetricGoalType;

  private final @NotNull String metric;

  /**
   * A primitive int, so it can never be null and build() has no check for it; a builder that never
   * sets it yields 0.
   */
  private final int repetitions;

  private final @NotNull String repetitionsPeriod;

  private final @NotNull DateTime startDate;

  private final @NotNull String user;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  CreateDailyMetricTaskInput(Input<Double> dailyMetricGoalFloat,
      @NotNull DailyMetricGoalType dailyMetricGoalType, @NotNull String metric, int repetitions,
      @NotNull String repetitionsPeriod, @NotNull DateTime startDate, @NotNull String user) {
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = dailyMetricGoalType;
    this.metric = metric;
    this.repetitions = repetitions;
    this.repetitionsPeriod = repetitionsPeriod;
    this.startDate = startDate;
    this.user = user;
  }

  /**
   * Unwraps the Input, giving null both when the goal is absent and when it was set to null.
   */
  public @Nullable Double dailyMetricGoalFloat() {
    return this.dailyMetricGoalFloat.value;
  }

  public @NotNull DailyMetricGoalType dailyMetricGoalType() {
    return this.dailyMetricGoalType;
  }

  public @NotNull String metric() {
    return this.metric;
  }

  public int repetitions() {
    return this.repetitions;
  }

  public @NotNull String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  public @NotNull DateTime startDate() {
    return this.startDate;
  }

  public @NotNull String user() {
    return this.user;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The goal number is written only when defined, so leaving it unset omits the key, while
        // dailyMetricGoalFloat(null) sends null.
        if (CreateDailyMetricTaskInput.this.dailyMetricGoalFloat.defined) {
          writer.writeDouble("dailyMetricGoalFloat", CreateDailyMetricTaskInput.this.dailyMetricGoalFloat.value);
        }

        // The enum is sent as a string, taken from its raw value.
        writer.writeString("dailyMetricGoalType", dailyMetricGoalType.rawValue());

        writer.writeString("metric", metric);

        writer.writeInt("repetitions", repetitions);

        writer.writeString("repetitionsPeriod", repetitionsPeriod);

        // startDate goes through the DATETIME custom type, so how the DateTime is turned into a
        // value depends on the adapter registered for that type with the Apollo client.
        writer.writeCustom("startDate", CustomType.DATETIME, startDate);

        writer.writeString("user", user);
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
      // repetitions is compared with == because it is a primitive; every other field uses equals.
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
    // The hash starts at 1, and for each field it is multiplied by 1000003 and then XORed with
    // that field's hash. repetitions is mixed in directly as its int value, so with repetitions 3
    // that step is h * 1000003 ^ 3. The result is cached after the first call, which relies on
    // every field being final.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= dailyMetricGoalFloat.hashCode();
      h *= 1000003;
      h ^= dailyMetricGoalType.hashCode();
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      h ^= repetitions;
      h *= 1000003;
      h ^= repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Only the goal number starts absent; the object fields start null, and repetitions starts at
     * 0.
     */
    private Input<Double> dailyMetricGoalFloat = Input.absent();

    private @NotNull DailyMetricGoalType dailyMetricGoalType;

    private @NotNull String metric;

    private int repetitions;

    private @NotNull String repetitionsPeriod;

    private @NotNull DateTime startDate;

    private @NotNull String user;

    Builder() {
    }

    /**
     * Takes a ready Input, such as Input.absent() to clear the goal, but rejects a null wrapper.
     */
    public Builder dailyMetricGoalFloatInput(@NotNull Input<Double> dailyMetricGoalFloat) {
      this.dailyMetricGoalFloat = Utils.checkNotNull(dailyMetricGoalFloat, "dailyMetricGoalFloat == null");
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so passing null here defines the field with a null value.
     */
    public Builder dailyMetricGoalFloat(@Nullable Double dailyMetricGoalFloat) {
      this.dailyMetricGoalFloat = Input.fromNullable(dailyMetricGoalFloat);
      return this;
    }

    public Builder dailyMetricGoalType(@NotNull DailyMetricGoalType dailyMetricGoalType) {
      this.dailyMetricGoalType = dailyMetricGoalType;
      return this;
    }

    public Builder metric(@NotNull String metric) {
      this.metric = metric;
      return this;
    }

    /**
     * Any int is stored as given, including 0 or a negative number.
     */
    public Builder repetitions(int repetitions) {
      this.repetitions = repetitions;
      return this;
    }

    public Builder repetitionsPeriod(@NotNull String repetitionsPeriod) {
      this.repetitionsPeriod = repetitionsPeriod;
      return this;
    }

    public Builder startDate(@NotNull DateTime startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder user(@NotNull String user) {
      this.user = user;
      return this;
    }

    public CreateDailyMetricTaskInput build() {
      // Checks the five object fields in order and fails with the quoted message on the first
      // null; repetitions and the optional goal are not checked.
      Utils.checkNotNull(dailyMetricGoalType, "dailyMetricGoalType == null");
      Utils.checkNotNull(metric, "metric == null");
      Utils.checkNotNull(repetitionsPeriod, "repetitionsPeriod == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(user, "user == null");
      return new CreateDailyMetricTaskInput(dailyMetricGoalFloat, dailyMetricGoalType, metric, repetitions, repetitionsPeriod, startDate, user);
    }
  }
}
