/*
 * Holds the variables for a request of recent metric points: a required list of member URN
 * strings, plus an optional metric URN and an optional point limit. It turns them into GraphQL
 * input fields. Callers fill a Builder, and its build() stops before construction if the member
 * list is missing. marshaller() is what the Apollo runtime calls to serialize the object. It
 * always writes the member list and writes each optional field only when its Input wrapper is
 * marked defined.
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

public final class RecentMetricPointsInput implements InputType {
  /**
   * Optional fields sit in Input wrappers so the marshaller can tell a field never set (not
   * written at all) from one set through the builder.
   */
  private final Input<Integer> maxRecentMetricPoints;

  private final @NotNull List<String> memberUrns;

  private final Input<String> metricUrn;

  /**
   * A separate flag backs the cached hash, so a computed hash of 0 is still remembered rather than
   * recomputed on every call.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  RecentMetricPointsInput(@NotNull List<String> memberUrns, Input<String> metricUrn,
      Input<Integer> maxRecentMetricPoints) {
    // The caller's list reference is stored as given, so later changes to that list show up in
    // equals, in a not-yet-cached hash and in what marshal writes.
    this.memberUrns = memberUrns;
    this.metricUrn = metricUrn;
    this.maxRecentMetricPoints = maxRecentMetricPoints;
  }

  public @NotNull List<String> memberUrns() {
    return this.memberUrns;
  }

  public @Nullable String metricUrn() {
    return this.metricUrn.value;
  }

  public @Nullable Integer maxRecentMetricPoints() {
    return this.maxRecentMetricPoints.value;
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentMetricPointsInput) {
      RecentMetricPointsInput that = (RecentMetricPointsInput)o;
      return this.memberUrns.equals(that.memberUrns)
       && this.metricUrn.equals(that.metricUrn)
       && this.maxRecentMetricPoints.equals(that.maxRecentMetricPoints);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both see the flag as false and both compute; they reach the same value from
    // the final fields. Multiplying by 1000003 before each XOR makes field order matter, and int
    // overflow just wraps.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= memberUrns.hashCode();
      h *= 1000003;
      h ^= metricUrn.hashCode();
      h *= 1000003;
      h ^= maxRecentMetricPoints.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("memberUrns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : RecentMetricPointsInput.this.memberUrns) {
              listItemWriter.writeString($item);
            }
          }
        });
        // When the wrapper is absent the field is omitted; when it was set to null it is written
        // with a null value.
        if (RecentMetricPointsInput.this.metricUrn.defined) {
          writer.writeString("metricUrn", (String) RecentMetricPointsInput.this.metricUrn.value);
        }
        if (RecentMetricPointsInput.this.maxRecentMetricPoints.defined) {
          writer.writeInt("maxRecentMetricPoints", (Integer) RecentMetricPointsInput.this.maxRecentMetricPoints.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Defaults to Input.absent(), so if no setter is called the field stays undefined and marshal
     * skips it.
     */
    private Input<Integer> maxRecentMetricPoints = Input.absent();

    private @NotNull List<String> memberUrns;

    private Input<String> metricUrn = Input.absent();

    Builder() {
    }

    public Builder memberUrns(@NotNull List<String> memberUrns) {
      this.memberUrns = memberUrns;
      return this;
    }

    public Builder metricUrn(@Nullable String metricUrn) {
      // Input.fromNullable marks the field defined even for null, so metricUrn(null) sends an
      // explicit null, unlike never calling the setter.
      this.metricUrn = Input.fromNullable(metricUrn);
      return this;
    }

    public Builder maxRecentMetricPoints(@Nullable Integer maxRecentMetricPoints) {
      this.maxRecentMetricPoints = Input.fromNullable(maxRecentMetricPoints);
      return this;
    }

    public Builder maxRecentMetricPointsInput(@NotNull Input<Integer> maxRecentMetricPoints) {
      // Takes a ready wrapper, for example Input.absent() to undo an earlier setter call. A null
      // wrapper is rejected at once rather than at build().
      this.maxRecentMetricPoints = Utils.checkNotNull(maxRecentMetricPoints, "maxRecentMetricPoints == null");
      return this;
    }

    public Builder metricUrnInput(@NotNull Input<String> metricUrn) {
      this.metricUrn = Utils.checkNotNull(metricUrn, "metricUrn == null");
      return this;
    }

    public RecentMetricPointsInput build() {
      // memberUrns(null) is accepted by the setter; this check is the point where a missing list
      // fails.
      Utils.checkNotNull(memberUrns, "memberUrns == null");
      return new RecentMetricPointsInput(memberUrns, metricUrn, maxRecentMetricPoints);
    }
  }
}
