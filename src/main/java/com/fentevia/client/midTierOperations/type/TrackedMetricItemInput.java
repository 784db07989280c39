/*
 * Describes one tracked metric as a GraphQL input object. It has two required strings, metric and
 * user, plus an optional resource URI, URN, stop date, and lower and upper range bound. Builder
 * collects the values, leaving every optional field absent until set, and build rejects a missing
 * metric or user. The marshaller writes required fields always and optional ones only when
 * defined, so "not sent" stays distinct from "sent as null". TrackedMetricInput's list marshaller
 * calls this class's marshaller once per element.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

@SuppressWarnings("ALL")
public final class TrackedMetricItemInput implements InputType {
  private final String metric;

  /**
   * Absent by default; resourceUri() returns null for both the absent case and an explicit null.
   */
  private final Input<String> resourceUri;

  private final Input<String> urn;

  private final Input<LocalDate> stopped;

  /**
   * Required plain String rather than an Input, so it is always written and always non-null after
   * build.
   */
  private final String user;

  /**
   * The two bounds are set and sent independently; no ordering between them is enforced, and
   * either may be sent alone.
   */
  private final Input<Double> userRangeLower;

  private final Input<Double> userRangeUpper;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  TrackedMetricItemInput(String metric, Input<String> resourceUri, Input<String> urn,
      Input<LocalDate> stopped, String user, Input<Double> userRangeLower,
      Input<Double> userRangeUpper) {
    this.metric = metric;
    this.resourceUri = resourceUri;
    this.urn = urn;
    this.stopped = stopped;
    this.user = user;
    this.userRangeLower = userRangeLower;
    this.userRangeUpper = userRangeUpper;
  }

  public String metric() {
    return this.metric;
  }

  public String resourceUri() {
    return this.resourceUri.value;
  }

  public String urn() {
    return this.urn.value;
  }

  public LocalDate stopped() {
    return this.stopped.value;
  }

  public String user() {
    return this.user;
  }

  public Double userRangeLower() {
    return this.userRangeLower.value;
  }

  public Double userRangeUpper() {
    return this.userRangeUpper.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("metric", metric);
        if (resourceUri.defined) {
          writer.writeString("resourceUri", resourceUri.value);
        }
        if (urn.defined) {
          writer.writeString("urn", urn.value);
        }
        if (stopped.defined) {
          // Uses the DATE custom scalar because the value is a LocalDate with no time part.
          writer.writeCustom("stopped", CustomType.DATE, stopped.value != null ? stopped.value : null);
        }
        writer.writeString("user", user);
        if (userRangeLower.defined) {
          // The boxed value is passed through, so a bound set through fromNullable(null) goes out
          // as an explicit null.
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
    // Seven fields are folded in the same order equals compares them, and each step multiplies by
    // 1000003 and then XORs in the next field's hash.
    if (!hashCodeMemoized) {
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
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String metric;

    private Input<String> resourceUri = Input.absent();

    private Input<String> urn = Input.absent();

    private Input<LocalDate> stopped = Input.absent();

    private String user;

    private Input<Double> userRangeLower = Input.absent();

    private Input<Double> userRangeUpper = Input.absent();

    Builder() {
    }

    public Builder metric(String metric) {
      this.metric = metric;
      return this;
    }

    /**
     * Passing null still marks the field defined, and it is then sent as null;
     * resourceUriInput(Input.absent()) returns it to omitted.
     */
    public Builder resourceUri(String resourceUri) {
      this.resourceUri = Input.fromNullable(resourceUri);
      return this;
    }

    public Builder resourceUriInput(Input<String> resourceUri) {
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      return this;
    }

    public Builder urn(String urn) {
      this.urn = Input.fromNullable(urn);
      return this;
    }

    public Builder urnInput(Input<String> urn) {
      this.urn = Utils.checkNotNull(urn, "urn == null");
      return this;
    }

    public Builder stopped(LocalDate stopped) {
      this.stopped = Input.fromNullable(stopped);
      return this;
    }

    /**
     * Takes a ready Input, for example Input.absent() to clear an earlier stopped(date) call; a
     * null wrapper throws NullPointerException.
     */
    public Builder stoppedInput(Input<LocalDate> stopped) {
      this.stopped = Utils.checkNotNull(stopped, "stopped == null");
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder userRangeLower(Double userRangeLower) {
      this.userRangeLower = Input.fromNullable(userRangeLower);
      return this;
    }

    public Builder userRangeLowerInput(Input<Double> userRangeLower) {
      this.userRangeLower = Utils.checkNotNull(userRangeLower, "userRangeLower == null");
      return this;
    }

    public Builder userRangeUpper(Double userRangeUpper) {
      this.userRangeUpper = Input.fromNullable(userRangeUpper);
      return this;
    }

    public Builder userRangeUpperInput(Input<Double> userRangeUpper) {
      this.userRangeUpper = Utils.checkNotNull(userRangeUpper, "userRangeUpper == null");
      return this;
    }

    public TrackedMetricItemInput build() {
      // metric and user are the required fields; checking both here lets equals and hashCode call
      // methods on them without null checks.
      Utils.checkNotNull(metric, "metric == null");
      Utils.checkNotNull(user, "user == null");
      return new TrackedMetricItemInput(metric, resourceUri, urn, stopped, user, userRangeLower, userRangeUpper);
    }
  }
}
