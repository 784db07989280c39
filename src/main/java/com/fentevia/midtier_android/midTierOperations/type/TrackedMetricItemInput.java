/*
 * Describes one tracked metric to add: required metric and user strings, plus an optional resource
 * uri, urn, stop date, and lower and upper user range. builder() starts every optional field
 * absent, and build() checks the two required strings. marshaller() then writes the required
 * fields every time and the optional ones only when defined. TrackedMetricInput marshals a list of
 * these by calling each one's marshaller in turn. Equality and the cached hash cover all seven
 * fields.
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

/** Input object for adding tracked metrics */
public final class TrackedMetricItemInput implements InputType {
  /**
   * Required: build() checks it is non-null and marshal writes it every time; user is handled the
   * same way.
   */
  private final @NotNull String metric;

  private final Input<String> resourceUri;

  private final Input<String> urn;

  /**
   * A calendar date without a time, written with the DATE custom type rather than the DATETIME
   * type that ThoughtLogsInput uses.
   */
  private final Input<LocalDate> stopped;

  private final @NotNull String user;

  /**
   * The lower and upper bounds are independent optional inputs; nothing here relates one to the
   * other or requires both to be set.
   */
  private final Input<Double> userRangeLower;

  private final Input<Double> userRangeUpper;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  TrackedMetricItemInput(@NotNull String metric, Input<String> resourceUri, Input<String> urn,
      Input<LocalDate> stopped, @NotNull String user, Input<Double> userRangeLower,
      Input<Double> userRangeUpper) {
    this.metric = metric;
    this.resourceUri = resourceUri;
    this.urn = urn;
    this.stopped = stopped;
    this.user = user;
    this.userRangeLower = userRangeLower;
    this.userRangeUpper = userRangeUpper;
  }

  public @NotNull String metric() {
    return this.metric;
  }

  public @Nullable String resourceUri() {
    // Null both when never set and when set explicitly to null.
    return this.resourceUri.value;
  }

  public @Nullable LocalDate stopped() {
    return this.stopped.value;
  }

  public @Nullable String urn() {
    return this.urn.value;
  }

  public @NotNull String user() {
    return this.user;
  }

  public @Nullable Double userRangeLower() {
    return this.userRangeLower.value;
  }

  public @Nullable Double userRangeUpper() {
    return this.userRangeUpper.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in this order: metric, resourceUri, urn, stopped, user, then the two
        // bounds; each optional one appears only if its Input is defined.
        writer.writeString("metric", metric);
        if (resourceUri.defined) {
          writer.writeString("resourceUri", resourceUri.value);
        }
        if (urn.defined) {
          writer.writeString("urn", urn.value);
        }
        if (stopped.defined) {
          writer.writeCustom("stopped", CustomType.DATE, stopped.value != null ? stopped.value : null);
        }
        writer.writeString("user", user);
        if (userRangeLower.defined) {
          // A defined bound with a null value is passed on as null rather than dropped.
          writer.writeDouble("userRangeLower", userRangeLower.value);
        }
        if (userRangeUpper.defined) {
          writer.writeDouble("userRangeUpper", userRangeUpper.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TrackedMetricItemInput) {
      TrackedMetricItemInput that = (TrackedMetricItemInput) o;
      return this.metric.equals(that.metric)
       && this.resourceUri.equals(that.resourceUri)
       && this.urn.equals(that.urn)
       && this.stopped.equals(that.stopped)
       && this.user.equals(that.user)
       && this.userRangeLower.equals(that.userRangeLower)
       && this.userRangeUpper.equals(that.userRangeUpper);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiplying by 1000003 and XORing, one per field in declaration order,
    // computed once and then cached.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= stopped.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= userRangeLower.hashCode();
      h *= 1000003;
      h ^= userRangeUpper.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Unlike the optional fields, metric and user have no default, so build() fails if metric() or
     * user() was never called with a value.
     */
    private @NotNull String metric;

    private Input<String> resourceUri = Input.absent();

    private Input<String> urn = Input.absent();

    private Input<LocalDate> stopped = Input.absent();

    private @NotNull String user;

    private Input<Double> userRangeLower = Input.absent();

    private Input<Double> userRangeUpper = Input.absent();

    Builder() {
    }

    /**
     * Takes an Input directly, so a caller can pass Input.absent() to drop the field again after
     * setting it.
     */
    public Builder resourceUriInput(@NotNull Input<String> resourceUri) {
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      return this;
    }

    public Builder stoppedInput(@NotNull Input<LocalDate> stopped) {
      this.stopped = Utils.checkNotNull(stopped, "stopped == null");
      return this;
    }

    public Builder urnInput(@NotNull Input<String> urn) {
      this.urn = Utils.checkNotNull(urn, "urn == null");
      return this;
    }

    public Builder userRangeLowerInput(@NotNull Input<Double> userRangeLower) {
      this.userRangeLower = Utils.checkNotNull(userRangeLower, "userRangeLower == null");
      return this;
    }

    public Builder userRangeUpperInput(@NotNull Input<Double> userRangeUpper) {
      this.userRangeUpper = Utils.checkNotNull(userRangeUpper, "userRangeUpper == null");
      return this;
    }

    public Builder metric(@NotNull String metric) {
      this.metric = metric;
      return this;
    }

    /**
     * fromNullable makes null an explicit value: the field is then defined and marshalled as null
     * instead of being omitted.
     */
    public Builder resourceUri(@Nullable String resourceUri) {
      this.resourceUri = Input.fromNullable(resourceUri);
      return this;
    }

    public Builder stopped(@Nullable LocalDate stopped) {
      this.stopped = Input.fromNullable(stopped);
      return this;
    }

    public Builder urn(@Nullable String urn) {
      this.urn = Input.fromNullable(urn);
      return this;
    }

    public Builder user(@NotNull String user) {
      this.user = user;
      return this;
    }

    public Builder userRangeLower(@Nullable Double userRangeLower) {
      this.userRangeLower = Input.fromNullable(userRangeLower);
      return this;
    }

    public Builder userRangeUpper(@Nullable Double userRangeUpper) {
      this.userRangeUpper = Input.fromNullable(userRangeUpper);
      return this;
    }

    public TrackedMetricItemInput build() {
      // Metric is checked before user, so when both are missing the error names metric.
      Utils.checkNotNull(metric, "metric == null");
      Utils.checkNotNull(user, "user == null");
      return new TrackedMetricItemInput(metric, resourceUri, urn, stopped, user, userRangeLower, userRangeUpper);
    }
  }
}
