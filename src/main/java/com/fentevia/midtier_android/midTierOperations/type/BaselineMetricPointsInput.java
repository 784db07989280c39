/*
 * Immutable input carrying a required list of member URNs and an optional metric URN held in an
 * Input wrapper, so that "not set" differs from "set to null". The Builder starts the metric at
 * Input.absent(), and either metricUrn(...) or metricUrnInput(...) replaces it; build() checks
 * only the member list. The marshaller always writes "memberUrns" and writes "metricUrn" only when
 * the wrapper is defined.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An object for grouping together all of the specification details for retrieving
 * baseline metric points for members
 */
public final class BaselineMetricPointsInput implements InputType {
  private final @NotNull List<String> memberUrns;

  /**
   * Never null once built, since the builder default is absent and metricUrnInput rejects null;
   * only the wrapped value may be null.
   */
  private final Input<String> metricUrn;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  BaselineMetricPointsInput(@NotNull List<String> memberUrns, Input<String> metricUrn) {
    this.memberUrns = memberUrns;
    this.metricUrn = metricUrn;
  }

  /**
   * An Array of member URN(s)
   */
  public @NotNull List<String> memberUrns() {
    return memberUrns;
  }

  /**
   * A string specifying the metricUrn associated with the point, if any
   */
  public @Nullable String metricUrn() {
    // Returns null both when the metric was never set and when it was set to null; only the
    // wrapper's defined flag tells them apart.
    return metricUrn.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("memberUrns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : memberUrns) {
              // Each URN goes out as a string item in list order, so ["a","b"] becomes a two-item
              // list.
              listItemWriter.writeString($item);
            }
          }
        });
        // An undefined wrapper leaves the key out of the request entirely, while a defined null
        // value is written as "metricUrn" with null.
        if (metricUrn.defined) {
          writer.writeString("metricUrn", metricUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaselineMetricPointsInput) {
      BaselineMetricPointsInput that = (BaselineMetricPointsInput) o;
      return this.memberUrns.equals(that.memberUrns)
       && this.metricUrn.equals(that.metricUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= memberUrns.hashCode();
      h *= 1000003;
      h ^= metricUrn.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<String> memberUrns;

    private Input<String> metricUrn = Input.absent();

    Builder() {
    }

    /**
     * An Array of member URN(s)
     */
    public Builder memberUrns(@NotNull List<String> memberUrns) {
      this.memberUrns = memberUrns;
      return this;
    }

    /**
     * A string specifying the metricUrn associated with the point, if any
     */
    public Builder metricUrn(@Nullable String metricUrn) {
      // fromNullable marks the wrapper defined even for null, so metricUrn(null) sends an explicit
      // null instead of omitting the field.
      this.metricUrn = Input.fromNullable(metricUrn);
      return this;
    }

    public Builder metricUrnInput(@NotNull Input<String> metricUrn) {
      this.metricUrn = Utils.checkNotNull(metricUrn, "metricUrn == null");
      return this;
    }

    public BaselineMetricPointsInput build() {
      Utils.checkNotNull(memberUrns, "memberUrns == null");
      return new BaselineMetricPointsInput(memberUrns, metricUrn);
    }
  }
}
