/*
 * Holds one entry of a tracked-metric update as a GraphQL input object. It has a required
 * resourceUri plus four optional fields: a stopped date, lower and upper user range bounds, and a
 * chosen source. Instances are built through Builder.build(), which rejects a missing URI, and are
 * usually gathered into the items list of UpdateTrackedMetricInput. That list then calls each
 * entry's marshaller to write it as a nested object. The marshaller always writes resourceUri and
 * writes an optional field only when its Input is defined. That way, an optional field never set
 * on the Builder is left out, while one set to null is sent as null.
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

public final class UpdateTrackedMetricItemInput implements InputType {
  @NotNull
  private final String resourceUri;

  /**
   * The optional fields are Input wrappers so that "leave unchanged" (absent) and "clear"
   * (explicit null) stay distinct.
   */
  private final Input<LocalDate> stopped;

  private final Input<Double> userRangeLower;

  private final Input<Double> userRangeUpper;

  private final Input<String> choosenSource;

  /**
   * transient keeps the cache out of serialized form; volatile makes the cached value visible once
   * hashCodeComputed reads true.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateTrackedMetricItemInput(@NotNull String resourceUri, Input<LocalDate> stopped,
      Input<Double> userRangeLower, Input<Double> userRangeUpper, Input<String> choosenSource) {
    this.resourceUri = resourceUri;
    this.stopped = stopped;
    this.userRangeLower = userRangeLower;
    this.userRangeUpper = userRangeUpper;
    this.choosenSource = choosenSource;

  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  /**
   * Returns null both for an absent value and for an explicit null, like the other optional
   * getters.
   */
  @Nullable
  public LocalDate stopped() {
    return this.stopped.value;
  }

  @Nullable
  public Double userRangeLower() {
    return this.userRangeLower.value;
  }

  @Nullable
  public Double userRangeUpper() {
    return this.userRangeUpper.value;
  }

  @Nullable
  public String choosenSource() {
    return this.choosenSource.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // resourceUri is written without a defined check because it is a plain required String,
        // not an Input.
        writer.writeString("resourceUri", resourceUri);
        if (stopped.defined) {
          // stopped is a Joda LocalDate written under CustomType.DATE, so its form on the wire
          // comes from the adapter the writer uses for that custom type.
          writer.writeCustom("stopped", CustomType.DATE, stopped.value != null ? stopped.value : null);
        }
        if (userRangeLower.defined) {
          // The range bounds are written as doubles. The code does not compare userRangeLower with
          // userRangeUpper, so a lower bound above the upper one is passed through unchanged.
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
      // Compares the URI with String.equals and the four optional fields through their Input
      // wrappers.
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
    // Mixes the five fields in declaration order by multiplying by 1000003 and XORing each field's
    // hash. The order matters, since swapping two fields generally changes the result.
    if (!hashCodeComputed) {
      int h = 1;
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
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private String resourceUri;

    /**
     * Optional fields start absent, so a builder with only resourceUri set marshals just that one
     * field.
     */
    private Input<LocalDate> stopped = Input.absent();

    private Input<Double> userRangeLower = Input.absent();

    private Input<Double> userRangeUpper = Input.absent();

    private Input<String> choosenSource = Input.absent();

    Builder() {
    }

    public Builder resourceUri(@NotNull String resourceUri) {
      this.resourceUri = resourceUri;
      return this;
    }

    /**
     * Input.fromNullable treats null as defined, so stopped(null) sends an explicit null, unlike
     * leaving the setter uncalled.
     */
    public Builder stopped(@Nullable LocalDate stopped) {
      this.stopped = Input.fromNullable(stopped);
      return this;
    }

    /**
     * Takes a caller-built Input unchanged, which is the only way to set a field back to absent
     * after the plain setter was used.
     */
    public Builder stoppedInput(@NotNull Input<LocalDate> stopped) {
      this.stopped = Utils.checkNotNull(stopped, "stopped == null");
      return this;
    }

    public Builder userRangeLower(@Nullable Double userRangeLower) {
      this.userRangeLower = Input.fromNullable(userRangeLower);
      return this;
    }

    public Builder userRangeLowerInput(@NotNull Input<Double> userRangeLower) {
      this.userRangeLower = Utils.checkNotNull(userRangeLower, "userRangeLower == null");
      return this;
    }

    public Builder userRangeUpper(@Nullable Double userRangeUpper) {
      this.userRangeUpper = Input.fromNullable(userRangeUpper);
      return this;
    }

    public Builder userRangeUpperInput(@NotNull Input<Double> userRangeUpper) {
      this.userRangeUpper = Utils.checkNotNull(userRangeUpper, "userRangeUpper == null");
      return this;
    }

    public Builder choosenSource(@Nullable String choosenSource) {
      this.choosenSource = Input.fromNullable(choosenSource);
      return this;
    }

    public Builder choosenSourceInput(@NotNull Input<String> choosenSource) {
      this.choosenSource = Utils.checkNotNull(choosenSource, "choosenSource == null");
      return this;
    }

    public UpdateTrackedMetricItemInput build() {
      // Only resourceUri is required; Utils.checkNotNull throws a NullPointerException with this
      // message when it is missing.
      Utils.checkNotNull(resourceUri, "resourceUri == null");
      return new UpdateTrackedMetricItemInput(resourceUri, stopped, userRangeLower, userRangeUpper, choosenSource);
    }
  }
}
