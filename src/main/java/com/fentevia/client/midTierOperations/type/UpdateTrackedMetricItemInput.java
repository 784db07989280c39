/*
 * Holds one item of a tracked-metric update: a required resource URI plus four optional fields.
 * The optional fields are a stop date, lower and upper range bounds and a source, each wrapped in
 * Apollo's Input. The marshaller always writes resourceUri and writes each optional field only if
 * it was set, so undefined fields are absent from the request. UpdateTrackedMetricInput writes a
 * list of these by calling each item's marshaller. Builder rejects a null URI and starts the
 * optional fields as absent, and the hash is cached after first use.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import org.joda.time.LocalDate;

// Type: INPUT_OBJECT
public final class UpdateTrackedMetricItemInput implements InputType {
  private final String resourceUri;

  /**
   * Joda LocalDate, a date without a time, sent through the CustomType.DATE custom scalar.
   */
  private final Input<LocalDate> stopped;

  /**
   * The two bounds are independent: either can be set alone, and no ordering between lower and
   * upper is checked.
   */
  private final Input<Double> userRangeLower;

  private final Input<Double> userRangeUpper;

  private final Input<String> choosenSource;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateTrackedMetricItemInput(String resourceUri, Input<LocalDate> stopped,
      Input<Double> userRangeLower, Input<Double> userRangeUpper, Input<String> choosenSource) {
    this.resourceUri = resourceUri;
    this.stopped = stopped;
    this.userRangeLower = userRangeLower;
    this.userRangeUpper = userRangeUpper;
    this.choosenSource = choosenSource;
  }

  public String resourceUri() {
    return this.resourceUri;
  }

  public LocalDate stopped() {
    return this.stopped.value;
  }

  /**
   * Boxed Double, so null is returned both when the bound was never set and when it was set to
   * null.
   */
  public Double userRangeLower() {
    return this.userRangeLower.value;
  }

  public Double userRangeUpper() {
    return this.userRangeUpper.value;
  }

  public String choosenSource() {
    return this.choosenSource.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("resourceUri", resourceUri);
        if (stopped.defined) {
          // The conditional yields stopped.value in both branches. Like the other optional fields,
          // it is written only when defined, and then even if null.
          writer.writeCustom("stopped", CustomType.DATE, stopped.value != null ? stopped.value : null);
        }
        if (userRangeLower.defined) {
          // writeDouble receives the boxed value, so a defined null passes through as null.
          writer.writeDouble("userRangeLower", userRangeLower.value);
        }
        if (userRangeUpper.defined) {
          writer.writeDouble("userRangeUpper", userRangeUpper.value);
        }
        if (choosenSource.defined) {
          writer.writeString("choosenSource", choosenSource.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTrackedMetricItemInput) {
      UpdateTrackedMetricItemInput that = (UpdateTrackedMetricItemInput) o;
      // resourceUri can be dereferenced because build() rejects null; the four wrappers compare
      // both value and defined state.
      return this.resourceUri.equals(that.resourceUri)
       && this.stopped.equals(that.stopped)
       && this.userRangeLower.equals(that.userRangeLower)
       && this.userRangeUpper.equals(that.userRangeUpper)
       && this.choosenSource.equals(that.choosenSource);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      // Five rounds of multiply-by-1000003-then-XOR, in declaration order, matching the fields
      // compared in equals.
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= stopped.hashCode();
      h *= 1000003;
      h ^= userRangeLower.hashCode();
      h *= 1000003;
      h ^= userRangeUpper.hashCode();
      h *= 1000003;
      h ^= choosenSource.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String resourceUri;

    private Input<LocalDate> stopped = Input.absent();

    private Input<Double> userRangeLower = Input.absent();

    private Input<Double> userRangeUpper = Input.absent();

    private Input<String> choosenSource = Input.absent();

    Builder() {
    }

    public Builder resourceUri(String resourceUri) {
      this.resourceUri = resourceUri;
      return this;
    }

    /**
     * fromNullable marks the field defined, so stopped(null) sends an explicit null. The same
     * holds for the other plain optional setters.
     */
    public Builder stopped(LocalDate stopped) {
      this.stopped = Input.fromNullable(stopped);
      return this;
    }

    public Builder stoppedInput(Input<LocalDate> stopped) {
      this.stopped = com.apollographql.apollo.api.internal.Utils.checkNotNull(stopped, "stopped == null");
      return this;
    }

    public Builder userRangeLower(Double userRangeLower) {
      this.userRangeLower = Input.fromNullable(userRangeLower);
      return this;
    }

    /**
     * Accepts a prebuilt wrapper, such as Input.absent() to clear an earlier setting. A null
     * wrapper throws.
     */
    public Builder userRangeLowerInput(Input<Double> userRangeLower) {
      this.userRangeLower = com.apollographql.apollo.api.internal.Utils.checkNotNull(userRangeLower, "userRangeLower == null");
      return this;
    }

    public Builder userRangeUpper(Double userRangeUpper) {
      this.userRangeUpper = Input.fromNullable(userRangeUpper);
      return this;
    }

    public Builder userRangeUpperInput(Input<Double> userRangeUpper) {
      this.userRangeUpper = com.apollographql.apollo.api.internal.Utils.checkNotNull(userRangeUpper, "userRangeUpper == null");
      return this;
    }

    public Builder choosenSource(String choosenSource) {
      this.choosenSource = Input.fromNullable(choosenSource);
      return this;
    }

    public Builder choosenSourceInput(Input<String> choosenSource) {
      this.choosenSource = com.apollographql.apollo.api.internal.Utils.checkNotNull(choosenSource, "choosenSource == null");
      return this;
    }

    public UpdateTrackedMetricItemInput build() {
      // Only the URI is required; the optional wrappers default to absent and need no check.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(resourceUri, "resourceUri == null");
      return new UpdateTrackedMetricItemInput(resourceUri, stopped, userRangeLower, userRangeUpper, choosenSource);
    }
  }
}
