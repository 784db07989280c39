/*
 * Describes one metric point to create for a user: metric and user are required, while the date
 * and value are optional Input wrappers. A Builder gathers them, and build() rejects a missing
 * metric or user. marshaller() writes the fields, sending the date and value through the DATE and
 * METRICPOINTVALUE custom types. equals() and hashCode() cover all four fields, and the hash is
 * cached after first use.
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
import org.joda.time.LocalDate;

public final class CreateMetricPointInput implements InputType {
  private final Input<LocalDate> date;

  private final @NotNull String metric;

  private final @NotNull String user;

  /**
   * Typed as Object, so any value can be stored; how it is serialised rests on the adapter
   * registered for METRICPOINTVALUE.
   */
  private final Input<Object> value;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  CreateMetricPointInput(Input<LocalDate> date, @NotNull String metric, @NotNull String user,
      Input<Object> value) {
    this.date = date;
    this.metric = metric;
    this.user = user;
    this.value = value;
  }

  /**
   * Gives null both when no date was set and when the date was set to null.
   */
  public @Nullable LocalDate date() {
    return this.date.value;
  }

  public @NotNull String metric() {
    return this.metric;
  }

  public @NotNull String user() {
    return this.user;
  }

  public @Nullable Object value() {
    return this.value.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateMetricPointInput.this.date.defined) {
          // Written only when defined; a date that is defined but null is passed to the custom
          // writer as null.
          writer.writeCustom("date", CustomType.DATE, CreateMetricPointInput.this.date.value != null ? CreateMetricPointInput.this.date.value : null);
        }

        // metric and user are written on every call, after the date and before the value.
        writer.writeString("metric", metric);

        writer.writeString("user", user);

        if (CreateMetricPointInput.this.value.defined) {
          // Follows the same rule as the date: left out when never set, sent as null when set to
          // null.
          writer.writeCustom("value", CustomType.METRICPOINTVALUE, CreateMetricPointInput.this.value.value != null ? CreateMetricPointInput.this.value.value : null);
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
    // Mixes the four fields by multiply-by-1000003 then XOR, starting from 1, and caches the
    // result; the first step, for example, gives 1000003 ^ date.hashCode().
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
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
     * date and value start absent, so an unset date or value is left out of the request.
     */
    private Input<LocalDate> date = Input.absent();

    private @NotNull String metric;

    private @NotNull String user;

    private Input<Object> value = Input.absent();

    Builder() {
    }

    public Builder dateInput(@NotNull Input<LocalDate> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder valueInput(@NotNull Input<Object> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public Builder date(@Nullable LocalDate date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder metric(@NotNull String metric) {
      this.metric = metric;
      return this;
    }

    public Builder user(@NotNull String user) {
      this.user = user;
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so value(null) still marks the field defined.
     */
    public Builder value(@Nullable Object value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public CreateMetricPointInput build() {
      // Only metric and user are checked; the optional fields may stay absent.
      Utils.checkNotNull(metric, "metric == null");
      Utils.checkNotNull(user, "user == null");
      return new CreateMetricPointInput(date, metric, user, value);
    }
  }
}
