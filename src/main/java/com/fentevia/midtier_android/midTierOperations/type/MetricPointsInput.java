/*
 * Collects the query options for metric points as one GraphQL input object: five optional fields
 * (date, daysBack, metricKey, limit, teamCode) and a required userUuid. The Builder holds each
 * optional field as an absent Input until its setter runs, and build() refuses to continue without
 * userUuid. marshaller() emits the defined optional fields, then userUuid. equals and hashCode
 * cover all six fields in the same order.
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

public final class MetricPointsInput implements InputType {
  private final Input<LocalDate> date;

  /**
   * Integer fields are boxed so they can be null inside a defined Input. writeInt receives that
   * Integer directly.
   */
  private final Input<Integer> daysBack;

  private final Input<String> metricKey;

  private final Input<Integer> limit;

  private final Input<String> teamCode;

  /**
   * A plain String, not an Input, because it is required. build() guarantees it is non-null.
   */
  private final @NotNull String userUuid;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  MetricPointsInput(Input<LocalDate> date, Input<Integer> daysBack, Input<String> metricKey,
      Input<Integer> limit, Input<String> teamCode, @NotNull String userUuid) {
    this.date = date;
    this.daysBack = daysBack;
    this.metricKey = metricKey;
    this.limit = limit;
    this.teamCode = teamCode;
    this.userUuid = userUuid;
  }

  public @Nullable LocalDate date() {
    return this.date.value;
  }

  public @Nullable Integer daysBack() {
    return this.daysBack.value;
  }

  public @Nullable Integer limit() {
    return this.limit.value;
  }

  public @NotNull String userUuid() {
    return this.userUuid;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order and only defined ones appear. A builder that
        // sets userUuid and limit(10) produces just limit and userUuid.
        if (date.defined) {
          writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
        }
        if (daysBack.defined) {
          // A defined daysBack with a null value reaches writeInt as null, which sends an explicit
          // null for the field.
          writer.writeInt("daysBack", daysBack.value);
        }
        if (metricKey.defined) {
          writer.writeString("metricKey", metricKey.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
        if (teamCode.defined) {
          writer.writeString("teamCode", teamCode.value);
        }
        // Written unconditionally as the last field, because it is the only required one.
        writer.writeString("userUuid", userUuid);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricPointsInput) {
      MetricPointsInput that = (MetricPointsInput) o;
      return this.date.equals(that.date)
       && this.daysBack.equals(that.daysBack)
       && this.metricKey.equals(that.metricKey)
       && this.limit.equals(that.limit)
       && this.teamCode.equals(that.teamCode)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six multiply-xor steps, one per field, in the same order as equals. The first step gives
    // 1000003 ^ date.hashCode(), and each later step multiplies by 1000003 before mixing in the
    // next field.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= daysBack.hashCode();
      h *= 1000003;
      h ^= metricKey.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The metricKey and teamCode getters unwrap the Input like the getters above. They return null
   * both when the field was absent and when it was set to null.
   */
  @Nullable
  public String metricKey() {
    return metricKey.value;
  }

  @Nullable
  public String teamCode() {
    return teamCode.value;
  }

  public static final class Builder {
    private Input<LocalDate> date = Input.absent();

    private Input<Integer> daysBack = Input.absent();

    private Input<String> metricKey = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> teamCode = Input.absent();

    private @NotNull String userUuid;

    Builder() {
    }

    public Builder date(@Nullable LocalDate date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder dateInput(@NotNull Input<LocalDate> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * daysBack(null) defines the field with a null value. To leave it out of the request, skip the
     * call or pass Input.absent() to daysBackInput.
     */
    public Builder daysBack(@Nullable Integer daysBack) {
      this.daysBack = Input.fromNullable(daysBack);
      return this;
    }

    public Builder daysBackInput(@NotNull Input<Integer> daysBack) {
      this.daysBack = Utils.checkNotNull(daysBack, "daysBack == null");
      return this;
    }

    public Builder metricKey(@Nullable String metricKey) {
      this.metricKey = Input.fromNullable(metricKey);
      return this;
    }

    public Builder metricKeyInput(@NotNull Input<String> metricKey) {
      this.metricKey = Utils.checkNotNull(metricKey, "metricKey == null");
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder teamCode(@Nullable String teamCode) {
      this.teamCode = Input.fromNullable(teamCode);
      return this;
    }

    public Builder teamCodeInput(@NotNull Input<String> teamCode) {
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      return this;
    }

    /**
     * There is no null check here. A null or missing userUuid is only caught when build() runs.
     */
    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public MetricPointsInput build() {
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new MetricPointsInput(date, daysBack, metricKey, limit, teamCode, userUuid);
    }
  }
}
